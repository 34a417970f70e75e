/*
 * Sends chat text shown as danmaku on the video to the current room over an HTTP proxy,
 * rate-limited by the game bean's chatCd, and routes chat, operation and gift messages to the
 * video overlay and the chat panels. send checks the cooldown and either calls sendChatMsg or
 * shows a delayed toast with the seconds left. A successful request echoes the user's own text as
 * a ChatMsgEntity through addTextMsg and addMsg. The overlay is gated by the "danmu_switch"
 * config, while panel routing depends on message type and room.
 */
package com.tencent.tmes.biz.player.ui.video.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.player.proxy.ChatHttpProxy;
import com.tencent.tmes.biz.player.ui.video.view.PlayerController;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgBean;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.biz.right.event.RightViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.ToastUtil;

import java.util.Random;

import org.json.JSONObject;

public class DanmukuMsgManager {

    private static final String TAG = "MsgSender";
    private final Context mContext;
    /**
     * Wall-clock milliseconds of the last accepted send; starting at 0 lets the first send pass
     * the cooldown check.
     */
    private long mLastSendMsgTime = 0l;

    private final Random mRandom = new Random();

    public DanmukuMsgManager(Context context) {
        mContext = context;
    }

    /**
     * Null or empty text is dropped without feedback; isHotWord only decides whether a hot-word
     * send is reported.
     */
    public void send(final String barrageText, boolean isHotWord, final int useWeekListFlg, final int barrageType) {
        TMELog.d(TAG, "chat cd = " + Globals.getGameBeanSafe().chatCd + ", msgType : " + barrageType);

        if (barrageText != null && barrageText.length() > 0) {
            // Only send once the chat cooldown has elapsed
            if (System.currentTimeMillis() - mLastSendMsgTime > Globals.getGameBeanSafe().chatCd) {
                // The timestamp is taken before the request, so the cooldown runs from the attempt
                // even if the server later rejects it.
                mLastSendMsgTime = System.currentTimeMillis();
                // A random int serves as the message id passed to the proxy, and useWeekListFlg
                // arrives there as isFilterFlag.
                sendChatMsg(barrageText, mRandom.nextInt(), barrageType, useWeekListFlg);
                if (isHotWord) {
                    ReportManager.getInstance().report_TVWordBarrageHotWordSend(Globals.getCurrentRoomId(), useWeekListFlg, PlayView.isFullscreen() ? 1 : 0);
                }
            } else {
                PlayViewEvent.Companion.getPlayView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both terms are whole seconds, truncated; e.g. chatCd 3000 and 1700 ms
                        // elapsed when the toast runs gives 3 - 1 = 2 seconds.
                        long second =  Globals.getGameBeanSafe().chatCd / 1000 - Math.abs((System.currentTimeMillis() - mLastSendMsgTime) / 1000);
                        // Clamp implausible remaining times to 1 second
                        if (second > 100 || second < 1) {
                            second = 1;
                        }
                        ToastUtil.show(mContext, String.format("\u53d1\u8a00\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7%s\u79d2\u540e\u518d\u8bd5", second));
                    }
                }, 500);
            }
        }
    }

    public void sendChatMsg(final String text, int id, int barrageType, int isFilterFlag) {
        // Without a current room id no request is made and nothing is echoed locally.
        if (TextUtils.isEmpty(Globals.getCurrentRoomId())) {
            TMELog.e(TAG, "sendChatMsg failed, room id null");
            return;
        }
        ChatHttpProxy.postJson(Globals.getCurrentRoomId(), text, id, barrageType, isFilterFlag, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject jsonObject) {
                // The echo is built from local state (own nickname, current badge and medal)
                // rather than from the response body.
                ChatMsgEntity chatmsg = new ChatMsgEntity();
                chatmsg.roomId = Globals.getCurrentRoomId();
                chatmsg.name = Globals.getGameBeanSafe().nickName;
                chatmsg.text = text;
                chatmsg.isSel = true;
                chatmsg.msgType = BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue();
                chatmsg.bageId = LiveShareUitl.getCurrentBadgeId();
                chatmsg.medalId = LiveShareUitl.getCurrentMedalId();
                addTextMsg(chatmsg);

                TMELog.e(TAG, String.format("sendChatMsg \u6210\u529f ischatMsg = %b", chatmsg.isSel));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only error codes 3 and 4 show the server's message to the user, and only when it
                // is non-empty; other codes are just logged.
                if (errCode == 3 || errCode == 4) {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.show(mContext, errMsg);
                    }
                } else {
                    TMELog.d(TAG, "sendChatMsg \u5931\u8d25 " + errCode);
                }
            }
        });
    }

    public void addTextMsg(ChatMsgEntity entity) {
        // Text that is blank after trimming is discarded; an empty sender name gets a fixed
        // default display name.
        if (null != entity && !TextUtils.isEmpty(entity.text.trim())) {
            if (TextUtils.isEmpty(entity.name)) {
                entity.name = "\u98de\u8f66\u8f66\u53cb";
            }
            addMsg(entity);
        }
    }

    public void addMsg(ChatMsgEntity entity) {
        // The overlay depends on the config switch, but panel routing below runs whether the
        // switch is on or off.
        if (ConfigInfo.getConfig("danmu_switch")) {
            PlayViewEvent.Companion.getPlayView().mPlayerStateView.addMsg(entity);
        }
        TMELogInitial.printDebugLog(TAG,"1 entity.subType"+entity.subType+" entity.showType "+entity.showType);
        if (entity.msgType == BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue()){
            // Room chat goes to the panel when it carries no room id or matches the current room;
            // chat from another room is dropped.
            if (TextUtils.isEmpty(entity.roomId) || TextUtils.equals(Globals.getCurrentRoomId(), entity.roomId)) {
                addChatMsg(entity);
            }
        } else if (entity.msgType == BroadcastMsgType.BUSINESS_TYPE_ROOM_OPERATION_MSG.getValue()) {
            TMELog.e(TAG,"2 entity.subType"+entity.subType+" entity.showType "+entity.showType);
            // Operation messages reach the panel regardless of room; the showType/subType check
            // below only logs.
            addChatMsg(entity);
            if(entity.showType == 2 &&entity.subType != 3 && entity.subType != 6){
                TMELog.e(TAG,"3 entity.subType"+entity.subType+" entity.showType "+entity.showType);
            }
        }
    }

    private void addChatMsg(ChatMsgEntity entity) {
        RightViewEvent.Companion.showChatMsg(entity);
    }

    /**
     * This public overload takes a ChatMsgBean and targets the live chat view, unlike the private
     * entity overload that targets the right-side view.
     */
    public void addChatMsg(ChatMsgBean chatInfo) {
        LiveViewEvent.Companion.getChatView().addChatMsg(chatInfo);
    }

    public void addGiftMsg(ChatMsgBean chatInfo) {
        LiveViewEvent.Companion.getChatView().addChatMsg(chatInfo);

        if (!ConfigInfo.getConfig("danmu_switch")) {
            return;
        }

        // Grouping is (gift switch on and not chat-only) or sent by self, so the user's own gifts
        // bypass the gift switch.
        if (PlayerController.mGiftSwitch && chatInfo.isOnlyChat == false || chatInfo.isSelf) {
            // Own gifts whose money_type is "2" are kept off the overlay though they were added to
            // the chat view above.
            if ((chatInfo.money_type.equals("2")) && (chatInfo.isSelf == true)) {
                return;
            }
            PlayViewEvent.Companion.getPlayView().mPlayerStateView.addMsg(chatInfo);
        }
    }
}
