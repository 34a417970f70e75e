/*
 * Connects the room view to the app's notification bus and to the payment callback. attach
 * attaches the view, registers a LiveViewEvent for it with TGARouter, subscribes one handler per
 * event type and installs midasBack. deAttach unsubscribes the same handler objects before the
 * base class detaches. Each subscriber reads the view field when an event arrives and does nothing
 * if it is null. Payment answers that are not for pages are republished as MidasPayResultEvent,
 * which this presenter's own payResult subscriber then hands to the view.
 */
package com.tencent.tmes.biz.liveView.presenter;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.liveView.model.LiveViewModel;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.notification.routerCenter.TGARouter;
import com.tencent.tmes.presenter.BasePresenterNew;
import com.tencent.tmes.remote.DLCallBackManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The room view's presenter: registers the LiveViewEvent router and hands the room's events
 * (send a message, a local chat line, a payment result, the combo button, the cheer gift panel, the gacha panel and its
 * rules, a tab jump) to the view.
 */
public class LiveViewPresenter extends BasePresenterNew<LiveView, LiveViewModel> {
    /**
     * The handlers are kept as fields, one instance each, so deAttach can pass unsubscribe the
     * very objects that attach subscribed.
     */
    private final Subscriber<LiveEvent.SendMsg> sendMsg = e -> { if (view != null) view.handleSendMsg(e); };
    private final Subscriber<LiveEvent.LocalChatMsg> localChat = e -> { if (view != null) view.handleLocalChatMsg(e); };
    private final Subscriber<LiveEvent.MidasPayResultEvent> payResult = e -> { if (view != null) view.handleMidasPayEvent(e); };
    private final Subscriber<LiveEvent.MultiClickShow> multiClick = e -> { if (view != null) view.initMultiClicks(e.mMultiClickShowBean); };
    /**
     * The second argument is true only when a current match exists and its match_state equals the
     * running state's value. With no current match it is false.
     */
    private final Subscriber<LiveEvent.LaunchPayGiftEvent> payGift = e -> { if (view != null) view.showPayGiftList(e.type,
            com.tencent.tmes.biz.room.Globals.mCurMatch != null && com.tencent.tmes.biz.room.Globals.mCurMatch.match_state == com.tencent.tmes.protocol.broadcast.MatchState.E_MATCH_STATE_RUNNING.getValue(),
            e.isFromRedPacket, e.source); };
    /** The game's payment answer (MidasCallbackCommand hands it to the plugin callback): a page's goes to the pages, the others become the room's payment result. */
    private final DLCallBackManager.Plugin2SDK midasBack = (type, params) -> {
        // Any other callback type is ignored. Every path of this callback answers null.
        if (type != DLCallBackManager.Plugin2SDK.MIDASBACK_MESSAGE) {
            return null;
        }
        try {
            // The message is read as text and parsed as a JSON object. A missing value turns into
            // the text "null", which is not an object, so parsing throws and ends in the catch
            // below.
            JSONObject json = new JSONObject(String.valueOf(params.get(DLCallBackManager.Plugin2SDK.MIDASBACK_MESSAGE_KEY)));
            if ("jalderel".equals(json.optString("platform"))) { // a page's payment (openMidas): the answer goes to the pages
                com.tencent.tmes.biz.tkuikly.TMESNotifyService.sendGlobalNotify("openMidasResult", json);
                return null;
            }
            // Only result and orderId go into the report. Absent keys become empty strings, and an
            // absent type becomes 0.
            LiveEvent.MidasPayResultEvent.ReportMidasInfo info = new LiveEvent.MidasPayResultEvent.ReportMidasInfo();
            info.result = json.optString("result");
            info.orderId = json.optString("orderId");
            // Published on the shared bus, so while attached it also reaches this presenter's
            // payResult subscriber.
            NotificationCenter.defaultCenter().publish(new LiveEvent.MidasPayResultEvent(json.optInt("type"), json.optString("tips"), info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    };
    private final Subscriber<LiveEvent.LaunchGachaPopEvent> gacha = e -> { if (view != null) view.showGachaView(e.gachaData); };
    private final Subscriber<LiveEvent.GotoRuleDialogEvent> gachaRule = e -> { if (view != null) view.showSupportRuleDialog(); };
    /**
     * The tab position is passed both as a number and as its decimal text.
     */
    private final Subscriber<LiveEvent.TagJump> tagJump = e -> { if (view != null) view.openTabById(e.position, String.valueOf(e.position)); };

    @Override
    public LiveViewModel getModel() {
        // The model is created on first request and then kept.
        if (model == null) {
            model = new LiveViewModel(this);
        }
        return model;
    }

    @Override
    public void attach(LiveView view) {
        // The base class attaches the view before the router entry and the subscriptions are
        // added.
        super.attach(view);
        // From here on, LiveViewEvent's companion calls resolve to this view.
        TGARouter.registerEvent(LiveViewPresenter.class.getName(), new LiveViewEvent(view));
        NotificationCenter.defaultCenter().subscriber(LiveEvent.SendMsg.class, sendMsg);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.LocalChatMsg.class, localChat);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.MidasPayResultEvent.class, payResult);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.MultiClickShow.class, multiClick);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.LaunchPayGiftEvent.class, payGift);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.LaunchGachaPopEvent.class, gacha);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.GotoRuleDialogEvent.class, gachaRule);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.TagJump.class, tagJump);
        DLCallBackManager.setPluginCallback(midasBack);
    }

    @Override
    public void deAttach() {
        // Unsubscribes the same eight handlers in the order they were subscribed. The base detach
        // runs only afterwards.
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.SendMsg.class, sendMsg);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.LocalChatMsg.class, localChat);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.MidasPayResultEvent.class, payResult);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.MultiClickShow.class, multiClick);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.LaunchPayGiftEvent.class, payGift);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.LaunchGachaPopEvent.class, gacha);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.GotoRuleDialogEvent.class, gachaRule);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.TagJump.class, tagJump);
        super.deAttach();
    }

    /** The model's answer to a sent chat message: shown as the user's own line. */
    public void addTextMsg(ChatMsgEntity entity) {
        // Goes through the router companion, so the entity is posted to the main thread and
        // reaches both the chat list and the player's message layer.
        LiveViewEvent.Companion.showTextMsg(entity);
    }
}
