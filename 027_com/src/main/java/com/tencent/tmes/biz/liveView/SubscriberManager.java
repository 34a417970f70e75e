/*
 * Holds seven TopicSubscriber instances, one per topic, and hands each payload to the matching
 * native action: gift banner, gift chat, feedback log upload, stay-or-leave result, player
 * pause/resume, clipboard copy or long-connection room enter/exit. Most handlers accept the
 * payload only as a JSONObject through getPageData. Two handlers instead rebuild it from
 * param.toString(), which lets them accept both JSON objects and JSON strings. registerEvent must
 * be called before any event is handled, and unRegisterEvent must be called with this same manager
 * to detach the handlers.
 */
package com.tencent.tmes.biz.liveView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.TopicSubscriber;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.hengfu.HengfuDataUitl;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.framework.logupload.LogUploadManager;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.uitl.ChatUitl;
import com.tencent.tmes.uitl.SystemUtil;

import org.json.JSONObject;

/**
 * Binds Jalderel bus topics to native actions for one LiveView. The subscribers are final fields, so
 * unRegisterEvent removes the same instances that registerEvent added.
 */
public class SubscriberManager {
    private static final String TAG = "SubscriberManager";

    /**
     * Used only by the clipboard handler, which needs a Context; that handler also checks it for
     * null.
     */
    private final LiveView mLiveView;

    public SubscriberManager(LiveView mLiveView) {
        this.mLiveView = mLiveView;
    }

    /* 横幅订阅 */
    private final TopicSubscriber henfuSubscriber = new TopicSubscriber() {
        @Override
        public void onEvent(String topic, Object obj) {
            // The handler checks the topic again, so it ignores any other topic it might be added
            // to.
            if (topic.equals("JalderelBizEvent_SendGiftBannerInfo")) {
                // A payload that is not a JSONObject, such as a JSON string, yields null and is
                // only logged.
                JSONObject pageData = getPageData(obj);
                if (pageData == null) {
                    TMELog.e(TAG, "henfuSubscriber pageData null");
                    return;
                }
                HengfuDataUitl.showHengfuView(pageData);
            }
        }
    };

    /* 礼物订阅 */
    private final TopicSubscriber giftSubscriber = new TopicSubscriber() {
        @Override
        public void onEvent(String topic, Object obj) {
            if (topic.equals("JalderelBizEvent_DoGiftChat")) {
                JSONObject pageData = getPageData(obj);
                if (pageData == null) {
                    TMELog.e(TAG, "giftSubscriber pageData null");
                    return;
                }
                ChatUitl.sendGiftMsg(pageData);
            }
        }
    };

    /* 本端日志反馈上报 */
    private final TopicSubscriber feedbackFromJalderelSubscriber = new TopicSubscriber() {
        @Override
        public void onEvent(String topic, Object obj) {
            if (topic.equals("JalderelBizEvent_UploadLogForFeedback")) {
                JSONObject pageData = getPageData(obj);
                if (pageData == null) {
                    TMELog.e(TAG, "feedbackFromJalderelSubscriber pageData null");
                    return;
                }
                LogUploadManager.getInstance().uploadLogByFeedBack(pageData);
            }
        }
    };

    //退房弹窗-留下结果返回
    private final TopicSubscriber stayResultSubscriber = new TopicSubscriber() {
        @Override
        public void onEvent(String topic, Object param) {
            if (topic.equals("JalderelBizEvent_DecisionResult")) {
                try {
                    // Parsing param.toString() accepts both a JSONObject and a JSON string; a null
                    // param or invalid JSON throws, and the exception is only printed.
                    JSONObject jsonObject = new JSONObject(param.toString());
                    // A payload without "result" is treated as "leave".
                    String result = jsonObject.optString("result", "leave");
                    LiveViewEvent.Companion.stayResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private final TopicSubscriber mJalderelCoverStackHandler = new TopicSubscriber() {
        @Override
        public void onEvent(String topic, Object param) {
            // Unlike the other handlers, this one does not check the topic, so it reacts to every
            // topic it is registered on.
            JSONObject pageData = getPageData(param);
            if (pageData == null) {
                TMELog.e(TAG, "mJalderelCoverStackHandler pageData null");
                return;
            }
            // Pausing or resuming the player is skipped once the live activity is gone.
            if (!LivePlayerEvent.Companion.LiveActivityAlive()) {
                TMELog.i(TAG, "mJalderelCoverStackHandler isDestroyed");
                return;
            }
            // Only "add" (pause with PlayerStop(false)) and "remove" (resume) act; a missing or
            // other coverStack value is ignored.
            if ("add".equals(pageData.optString("coverStack", ""))) {
                NotificationCenter.defaultCenter().publish(new LiveEvent.PlayerStop(false));
            } else if ("remove".equals(pageData.optString("coverStack", ""))) {
                NotificationCenter.defaultCenter().publish(new LiveEvent.PlayerResume());
            }
        }
    };

    //粘贴到剪切板的事件处理
    private final TopicSubscriber<Object> mJalderelPasterToClipBoardHandler = new TopicSubscriber<Object>() {
        @Override
        public void onEvent(String topic, Object param) {
            JSONObject pageData = getPageData(param);
            if (pageData == null) {
                TMELog.e(TAG, "mJalderelPasterToClipBoardHandler pageData null");
                return;
            }
            if (!LivePlayerEvent.Companion.LiveActivityAlive()) {
                return;
            }
            if (mLiveView == null) {
                return;
            }
            // A payload without "content" copies an empty string to the clipboard.
            String string2Copy = pageData.optString("content", "");
            SystemUtil.copyText(mLiveView.getContext(), string2Copy);
        }
    };

    private final TopicSubscriber<Object> mRoomEnterStatusChanged = new TopicSubscriber<Object>() {
        @Override
        public void onEvent(String topic, Object param) {
            TMELog.i(TAG, topic + ", " + param + ", tabIndex:" + TitleView.mCurrentSelection);
            try {
                JSONObject jsonObject = new JSONObject(param.toString());
                // A missing type defaults to 0, which matches neither branch, so nothing is sent.
                int type = jsonObject.optInt("type", 0);
                //type 1 表示enter ， 2 表示exit
                if (TitleView.mCurrentSelection == 1 && type == 2) {
                    return;
                }
                String roomId = jsonObject.optString("roomId", "");
                if (type == 1) {
                    // The room is entered first and the hello is sent afterwards, both through the
                    // long connection.
                    NetAdapter.connEnterRoom(roomId);
                    NetAdapter.connHelloRoom();
                } else if (type == 2) {
                    NetAdapter.connExitRoom();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 注册kuikly相关事件
     */
    public void registerEvent() {
        // Each topic is bound to exactly one subscriber; the topic strings must match the ones the
        // handlers compare against.
        NotifyEvent.add("JalderelBizEvent_SendGiftBannerInfo", henfuSubscriber);
        NotifyEvent.add("JalderelBizEvent_DoGiftChat", giftSubscriber);
        NotifyEvent.add("JalderelBizEvent_DecisionResult", stayResultSubscriber);
        NotifyEvent.add("JalderelBizEvent_CoverStackChanged", mJalderelCoverStackHandler);
        NotifyEvent.add("JalderelBizEvent_UploadLogForFeedback", feedbackFromJalderelSubscriber);
        NotifyEvent.add("JalderelBizEvent_PasteToClipboard", mJalderelPasterToClipBoardHandler);
        NotifyEvent.add("JalderelBizEvent_LongConnectRoomStatus", mRoomEnterStatusChanged);
    }

    /**
     * 解注册
     */
    public void unRegisterEvent() {
        // Removal passes the same final instances and topics as registerEvent, so every handler
        // added there is detached.
        NotifyEvent.remove("JalderelBizEvent_SendGiftBannerInfo", henfuSubscriber);
        NotifyEvent.remove("JalderelBizEvent_DoGiftChat", giftSubscriber);
        NotifyEvent.remove("JalderelBizEvent_DecisionResult", stayResultSubscriber);
        NotifyEvent.remove("JalderelBizEvent_CoverStackChanged", mJalderelCoverStackHandler);
        NotifyEvent.remove("JalderelBizEvent_UploadLogForFeedback", feedbackFromJalderelSubscriber);
        NotifyEvent.remove("JalderelBizEvent_PasteToClipboard", mJalderelPasterToClipBoardHandler);
        NotifyEvent.remove("JalderelBizEvent_LongConnectRoomStatus", mRoomEnterStatusChanged);
    }

    /**
     * Returns the payload itself only when it is a JSONObject; null and every other type give
     * null, which each caller logs and returns on.
     */
    private JSONObject getPageData(Object pageData) {
        if (pageData == null) {
            return null;
        }
        if (!(pageData instanceof JSONObject pageDataObj)) {
            return null;
        }
        return pageDataObj;
    }
}
