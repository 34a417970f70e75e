/*
 * Receives the live room's pushed broadcasts and turns them into UI updates and notifications.
 * registerBroadcast hands one listener per broadcast kind to ConnNotifyRepos, and
 * unRegisterBroadcast clears them again. Most listeners parse a Wire protobuf or JSON payload and
 * pass the result to PlayViewEvent, LiveViewEvent or NotificationCenter. Chat messages and
 * ordinary gift wording go through the shared msg queue and a single-thread pool, which paces them
 * with a delay that shrinks as the backlog grows. Each handler catches its own exceptions, so a
 * bad payload is logged and dropped without stopping later broadcasts.
 */
package com.tencent.tmes.biz.common.broadcast.manager;

import android.text.TextUtils;
import android.view.View;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.Message;
import com.tencent.tmes.biz.common.bean.MessageItem;
import com.tencent.tmes.biz.common.broadcast.CommonBroadcastListener;
import com.tencent.tmes.biz.common.broadcast.FloatPromotionListener;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.broadcast.MsgBroadListener;
import com.tencent.tmes.biz.common.util.LimitQueue;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.hengfu.HengfuDataUitl;
import com.tencent.tmes.biz.hengfu.HengfuShowingData;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.paygift.bean.ProfileBadgeBean;
import com.tencent.tmes.biz.paygift.proxy.BadgeAndVipDataReqManager;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.right.chat.MsgEntity;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.biz.right.schedule.presenter.SchedulePresenter;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.framework.tools.WireHelper;
import com.tencent.tmes.protocol.broadcast.ActivityBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.ChannelInfo;
import com.tencent.tmes.protocol.broadcast.ChatMsg;
import com.tencent.tmes.protocol.broadcast.GiftBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.GiftWordMsg;
import com.tencent.tmes.protocol.broadcast.LotteryBeginBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.LotteryEndBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.OperationMsg;
import com.tencent.tmes.protocol.broadcast.RoomUsernumNotify;
import com.tencent.tmes.protocol.broadcast.TeamSupportDuileiBroadcastMsg;
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType;
import com.tencent.tmes.protocol.broadcastType.MESSAGE_BOX_TYPE;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.PBDataUtils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import org.json.JSONObject;

public class PlayBroadcastMananger {
    private static final String TAG = "PlayBroadcastMananger";
    private static PlayBroadcastMananger mInstance;
    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls cannot build
     * two managers with separate queues and thread pools.
     */
    public static synchronized PlayBroadcastMananger getInstance() {
        if (mInstance == null) {
            mInstance = new PlayBroadcastMananger();
        }
        return mInstance;
    }
    /**
     * Drops only the cached reference; listeners already handed to ConnNotifyRepos stay set unless
     * unRegisterBroadcast is called, and the next getInstance builds a fresh manager.
     */
    public static synchronized void release() {
        mInstance = null;
    }

    /**
     * Backlog of chat and gift-wording entries, created with a limit of 50; filled by proMsg on
     * the broadcast thread and drained by the pool worker, so its size also drives the pacing
     * delay.
     */
    public LimitQueue<MsgEntity> msg = new LimitQueue<>(50);
    /**
     * Entry the worker is currently handling; only the drain loop in proMsg writes it.
     */
    private MsgEntity mMsgEntity;
    private GiftWordMsg mGiftWordMsg;
    private byte[] types;
    private ChatMsg chatMsg;
    /**
     * One core and one maximum thread, a work queue of one task and DiscardOldestPolicy: at most
     * one drain task runs while one more waits. A newer submission pushes out the older waiting
     * task and keeps the newest, and every task drains msg until it is empty, so entries offered
     * earlier are still picked up.
     */
    public ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new ArrayBlockingQueue(1), new ThreadPoolExecutor.DiscardOldestPolicy());


    private PlayBroadcastMananger() {
        // Lets the single worker thread end after one idle second instead of living as long as the
        // manager.
        threadPool.allowCoreThreadTimeOut(true);
    }

    /**
     * Last computed per-message delay in milliseconds; proMsg recomputes it from the queue length
     * before every poll.
     */
    private int time = 200;
    /**
     * 聊天消息监听
     */
    private final MsgBroadListener mMsgBroadListener = new MsgBroadListener() {
        // Routes by broadcast type. Chat notifications are queued as MsgEntity type 1. Operation
        // messages are shown at once. Gift wording is queued as type 2 unless high_value is 1, in
        // which case proGiftMsg runs immediately on this thread and skips the paced queue. Any
        // other type is ignored.
        @Override
        public void onMsg(byte[] bytes, int type) {
            try {
                if (type == BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue()) {
                   proMsg(new MsgEntity(bytes, 1));
                } else if (type == BroadcastMsgType.BUSINESS_TYPE_ROOM_OPERATION_MSG.getValue()) {
                    proOperationMsg(bytes);
                } else if (type == BroadcastMsgType.BUSINESS_TYPE_MSPEED_GIFT_WORDDING_BROADCAST.getValue()) {
                    // The payload is parsed here only to read high_value; proGiftMsg parses the
                    // same bytes again.
                    GiftWordMsg mGiftWordMsg = WireHelper.parseFrom(bytes, GiftWordMsg.class);
                    if(mGiftWordMsg.high_value == 1){
                        proGiftMsg(bytes);
                    }else {
                        proMsg(new MsgEntity(bytes, 2));
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    //在线人数
    private final CommonBroadcastListener mOnlineBroadListener = new CommonBroadcastListener() {
        // Updates the viewer count only when a current room id is set and equals the
        // notification's roomid, so counts for another room, or pushed before a room is entered,
        // are discarded.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                RoomUsernumNotify onlineBroadcastMsg = WireHelper.parseFrom(bytes, RoomUsernumNotify.class);

                if (onlineBroadcastMsg != null
                        && !TextUtils.isEmpty(Globals.getCurrentRoomId())
                        && Globals.getCurrentRoomId().equals(PBDataUtils.byteString2String(onlineBroadcastMsg.roomid))) {
                    PlayViewEvent.Companion.setOnlineNum(onlineBroadcastMsg.user_num);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Converts the pushed ChannelInfo into the same RoomInfoBean the room list uses. It refreshes
     * the player's room info with false as the second argument, then refreshes the schedule views
     * from the same bean.
     */
    private final CommonBroadcastListener mUpdageRoomInfoListener = new CommonBroadcastListener() {
        @Override
        public void onMsg(byte[] bytes) {
            try {
                ChannelInfo channelInfo = WireHelper.parseFrom(bytes, ChannelInfo.class);
                TMELog.e(TAG, "UpdageRoomInfo : " + channelInfo.toString());

                if (channelInfo != null) {
                    RoomListBean.RoomInfoBean roomInfoBean = convertPB2JSON(channelInfo);
                    PlayViewEvent.Companion.updateRoomInfo(roomInfoBean, false);

                    updateScheduleView(roomInfoBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Passes the parsed activity and the broadcast's uiNumber straight to the float promotion
     * view; a parse failure is only logged.
     */
    private final FloatPromotionListener mFloatPromotionListener = new FloatPromotionListener() {
        @Override
        public void onMsg(byte[] bytes, Integer uiNumber) {
            try {
                ActivityBroadcastMsg activityBroadcastMsg = WireHelper.parseFrom(bytes, ActivityBroadcastMsg.class);
                TMELog.d(TAG, "receive float broadcast " + activityBroadcastMsg + " seq is " + uiNumber);
                if (activityBroadcastMsg != null) {
                    PlayViewEvent.Companion.initFloatPromotionView(activityBroadcastMsg, uiNumber);
                }
            } catch (Exception e) {
                TMELog.d(TAG, "receive float activity exception " + e.getMessage());
            }
        }
    };
    /**
     * 抽奖广播
     */
    private final CommonBroadcastListener mLotteryBeginListener = new CommonBroadcastListener() {
        // Builds a LotteryBean from the begin broadcast and refreshes the lottery entrance; any
        // failure in parsing or conversion is logged and the entrance is left as it was.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg = WireHelper.parseFrom(bytes, LotteryBeginBroadcastMsg.class);
                LotteryBean lotteryBean = LotteryBean.getLotteryBean(lotteryBeginBroadcastMsg);
                PlayViewEvent.Companion.updateLotteryEntranceView(lotteryBean);
                TMELog.e(TAG, "mLotteryBeginListener  : " + lotteryBeginBroadcastMsg);
            } catch (Exception e) {
                TMELog.e(TAG, "mLotteryBeginListener error : " + e.getMessage());
                e.printStackTrace();
            }
        }

    };

    /**
     * 抽奖结果
     */
    private final CommonBroadcastListener mLotteryEndResultListener = new CommonBroadcastListener() {
        // Converts the end broadcast into a LotteryResultRsp and pushes it to the lottery result
        // view; the show time is logged after the update.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                LotteryEndBroadcastMsg lotteryEndBroadcastMsg = WireHelper.parseFrom(bytes, LotteryEndBroadcastMsg.class);
                TMELog.e(TAG, "mLotteryEndResultListener  : " + lotteryEndBroadcastMsg.toString());
                LotteryResultRsp lotteryResultRsp = LotteryResultRsp.getLotteryResultRsp(lotteryEndBroadcastMsg);
                PlayViewEvent.Companion.updateLotteryResultData(lotteryResultRsp);
                TMELog.e(TAG, String.format("lotteryResultRsp : %d", lotteryResultRsp.getShow_time()));
            } catch (Exception e) {
                TMELog.e(TAG, "mLotteryEndResultListener error : " + e.getMessage());
            }
        }
    };


    /**
     * 战队支持数据通知
     */
    private final CommonBroadcastListener mSupportUpdateListener = new CommonBroadcastListener() {
        // Acts only while the gift_switch config is on, and forwards the parsed team support data
        // to the chat view's support view when that view exists.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                if(ConfigInfo.getConfig("gift_switch")) {
                    TeamSupportDuileiBroadcastMsg express = WireHelper.parseFrom(bytes, TeamSupportDuileiBroadcastMsg.class);
                    TMELog.e(TAG, "TeamSupportExpressMsg : " + express.toString());

                    if(LiveViewEvent.Companion.getChatView().mSupportView != null) {
                        LiveViewEvent.Companion.getChatView().mSupportView.handleBC(express);
                    }
                }

            } catch (Exception e) {
                TMELog.e(TAG, "receive support update broadcast exception " + e.getMessage());
            }
        }
    };
    /**
     * 一對一消息推送
     */
    private final CommonBroadcastListener mOneToOneMsgListener = new CommonBroadcastListener() {
        // The pushed bytes are not read; the broadcast only triggers a pull of message-box content
        // starting from the last saved seq.
        @Override
        public void onMsg(byte[] bytes) {
            NetAdapter.postJson("doMspeedPullMessageBoxContent",
                    JSONObjectBuilder.g()
                            .put("seq", LiveShareUitl.getMessageBoxSeq(Globals.getContext()))
                            .build(), new ProxyCallback() {
                        // The new seq is saved before the list is processed, so the next pull
                        // starts after these messages even if handling one of them fails.
                        @Override
                        public void onSuc(JSONObject param) {

                            MessageItem messageRsp = MessageItem.Companion.fromJson(param);

                            if(messageRsp == null){
                                TMELog.e(TAG,"messageItem null");
                                return;
                            }

                            LiveShareUitl.saveMessgeBoxSeq(Globals.getContext(), messageRsp.getSeq());

                            for (Message item : messageRsp.getMessage_list()) {
                                TMELog.e(TAG, "param.messageRsp.message_type" + item.getMessage_type());
                                // Only badge-change messages are handled; entries with empty
                                // content or content that ProfileBadgeBean cannot parse are
                                // skipped, and the loop goes on.
                                if (item.getMessage_type() == MESSAGE_BOX_TYPE.E_MSPEED_MESSAGE_TYPE_BADGE_CHANGE.getValue()) {
                                    if(TextUtils.isEmpty(item.getMessage_content()))
                                       continue;

                                    TMELog.e(TAG,"item.message_content : "+item.getMessage_content());

                                    ProfileBadgeBean badge = ProfileBadgeBean.fromJson(item.getMessage_content());

                                    if(badge == null)
                                       continue;

                                    try {
                                        String badgeIcon = badge.badge_id;
                                        String currentbadgeIcon = LiveShareUitl.getCurrentBadgeId();
                                        TMELog.e(TAG,"badge_id : "+badgeIcon);
                                        TMELog.e(TAG,"currentbadgeIcon : "+currentbadgeIcon);

                                        // When the badge is marked as worn, the stored current
                                        // badge id becomes the badge id plus the level, e.g.
                                        // badge_id abc at level 3 is saved as abc_v3. The toast
                                        // below is shown whether or not the badge is worn.
                                        if(badge.is_adorn == 1){
                                            int level = badge.badge_level;
                                            String newBadgeId = String.format("%s_v%d",badgeIcon,level);
                                            LiveShareUitl.saveCurrentBadgeId(LivePlayerEvent.Companion.getLiveActivity(), newBadgeId);
                                        }
                                        BadgeAndVipDataReqManager.Companion.showBadgeToast(LivePlayerEvent.Companion.getLiveActivity(), badge.badge_id, badge.tips1,badge.tips2, badge.badge_level);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            TMELog.e(TAG,"onFail errorCode : "+i);
                        }
                    });
        }
    };

    /**
     * mSupportType value for which the gift banner listener drops gift broadcasts.
     */
    final int PERSONAL_HOST_SUPPORT_TYPE = 2;
    /**
     * 礼物广播
     */
    private final CommonBroadcastListener mGiftListener = new CommonBroadcastListener() {
        // Shows a banner for a gift broadcast after several gates pass. Gift display must be
        // enabled for the live activity. gift_switch must be on, but that check is skipped when no
        // ConfigInfo instance exists. The chat view's support type must not be 2, and it counts as
        // 0 when there is no chat view.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                int type = 0;
                if(LiveViewEvent.Companion.getChatView() != null){
                    type = LiveViewEvent.Companion.getChatView().mSupportType;
                }
                if (!LiveShareUitl.isGiftShow(LivePlayerEvent.Companion.getLiveActivity()) ||
                        (ConfigInfo.getmInstance() != null && !ConfigInfo.getConfig("gift_switch"))
                        || type == PERSONAL_HOST_SUPPORT_TYPE)
                    return;

                GiftBroadcastMsg giftBroadcastMsg = WireHelper.parseFrom(bytes, GiftBroadcastMsg.class);
                // Accepts only broadcasts carrying one to three gift entries; null, empty or
                // larger lists are dropped before reaching HengfuDataUitl.
                if (giftBroadcastMsg == null || giftBroadcastMsg.gift_info_list == null || giftBroadcastMsg.gift_info_list.size() == 0 || giftBroadcastMsg.gift_info_list.size() > 3)
                    return;
                // HengfuDataUitl decides what to show; a null result means nothing is displayed
                // for this broadcast.
                HengfuShowingData data = HengfuDataUitl.getInstance().receiveGift(giftBroadcastMsg.gift_info_list);
                if (data == null)
                    return;
                LiveViewEvent.Companion.showHengfuView(data);
            } catch (Exception e) {
                TMELog.e(TAG, "GiftListener error : " + e.getMessage());
            }
        }
    };
    /**
     * 红包广播
     */
    public CommonBroadcastListener mRedEnvelopeListener = new CommonBroadcastListener() {
        // Unlike the gift gates, this one requires a ConfigInfo instance: with none loaded, or
        // with hongbao_switch off, the parsed red envelope is discarded after logging.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                MspeedHongbaoBroadcastMsg redEnvelopeBroadcastMsg = WireHelper.parseFrom(bytes, MspeedHongbaoBroadcastMsg.class);
                TMELog.e(TAG, "RedEnvelopeBroadcastMsg : " + redEnvelopeBroadcastMsg.toString());
                if (ConfigInfo.getmInstance() == null || !ConfigInfo.getConfig("hongbao_switch"))
                    return;
                PlayViewEvent.Companion.initRedpacketEntry(redEnvelopeBroadcastMsg);
            } catch (Exception e) {
                TMELog.e(TAG, e.getMessage());
            }
        }
    };
    /**
     * 礼物入口动画广播
     */
    public CommonBroadcastListener mGiftEntryAnimListener = new CommonBroadcastListener() {
        // The payload is ignored; every broadcast of this kind replays the gift entry animation on
        // the live view's right container.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                TMELog.e(TAG, "mGiftEntryAnimListener : " );
                LiveViewEvent.Companion.getLiveView().mLiveRightContainer.showGiftAntryAnim();
            } catch (Exception e) {
                TMELog.e(TAG, e.getMessage());
            }
        }
    };
    /**
     * kuikly广播
     */
    public CommonBroadcastListener mJalderelServiceNotify = new CommonBroadcastListener() {
        // Decodes the bytes with the platform default charset as a JSON object and republishes it
        // unchanged as a page event on the default NotificationCenter; invalid JSON is logged and
        // dropped.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                JSONObject object = new JSONObject(new String(bytes));
                NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainNotifyPageEvent(object));
                TMELog.i(TAG, "mJalderelServiceNotify:"+object);
            } catch (Exception e) {
                TMELog.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * 跑马灯广播
     */
    public CommonBroadcastListener mHorseLampRaceListener = new CommonBroadcastListener() {
        // Expects a JSON payload with avatar and text. The marquee is shown only when
        // room_marquee_switch is on and both fields are non-empty; the roomid field is only
        // logged.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                TMELog.e(TAG, "mHorseLampRaceListener : " + PBDataUtils.byteString2String(ByteString.of(bytes)));

                JSONObject object = new JSONObject(PBDataUtils.byteString2String(ByteString.of(bytes)));
                TMELog.e(TAG, "roomid : " + object.optString("roomid") + " Globals.getCurrentRoomId() : " + Globals.getCurrentRoomId());
                // optString returns an empty string for missing keys, so the empty-string checks
                // are what reject absent fields.
                if (!ConfigInfo.getConfig("room_marquee_switch") || object.optString("avatar") == null || object.optString("text") == null || object.optString("avatar").equals("") || object.optString("text").equals(""))
                    return;

                    TMELog.e(TAG, "showHorseRaceLampMsg");
                    PlayViewEvent.Companion.showHorseRaceLampMsg(object.optString("avatar"), object.optString("text"));



            } catch (Exception e) {
                e.printStackTrace();
                TMELog.e(TAG, e.getMessage());
            }
        }
    };
    /**
     * 战队人气广播
     */
    public CommonBroadcastListener mTeamPopularityListener = new CommonBroadcastListener() {
        // The JSON is parsed before the gates, so malformed payloads are logged even when the chat
        // view is missing or popularity_milestone_switch is off. Missing string fields arrive as
        // empty strings and a missing broadcast_id as 0.
        @Override
        public void onMsg(byte[] bytes) {
            try {
                TMELog.e(TAG, "mTeamPopularityListener : " + PBDataUtils.byteString2String(ByteString.of(bytes)));

                JSONObject object = new JSONObject(PBDataUtils.byteString2String(ByteString.of(bytes)));

                if( LiveViewEvent.Companion.getChatView() == null || !ConfigInfo.getConfig("popularity_milestone_switch"))
                    return;

                LiveViewEvent.Companion.getChatView().initPopularityView(object.optString("team_name"), object.optString("team_effect_url"), object.optString("user_nickname"), object.optString("user_avatar"), object.optString("user_support"), object.optLong("broadcast_id"));
                TMELog.e(TAG, "showPopularityView");

            } catch (Exception e) {
                e.printStackTrace();
                TMELog.e(TAG, e.getMessage());
            }
        }
    };

    /**
     * Installs each listener on the shared ConnNotifyRepos, replacing whatever was set before;
     * these are the instances the room receives pushes through until unRegisterBroadcast runs.
     */
    public void registerBroadcast() {
        ConnNotifyRepos.getInstance().setmMsgBroadListener(mMsgBroadListener);
        ConnNotifyRepos.getInstance().setmOnlineBroadListener(mOnlineBroadListener);
        ConnNotifyRepos.getInstance().setmLiveRoomUpdateListener(mUpdageRoomInfoListener);
        ConnNotifyRepos.getInstance().setFloatPromotionListener(mFloatPromotionListener);
        ConnNotifyRepos.getInstance().setLotteryBeginListener(mLotteryBeginListener);
        ConnNotifyRepos.getInstance().setLotteryEndResultListener(mLotteryEndResultListener);
        ConnNotifyRepos.getInstance().setSupportUpdateListener(mSupportUpdateListener);
        ConnNotifyRepos.getInstance().setOneToOneMsgListener(mOneToOneMsgListener);
        ConnNotifyRepos.getInstance().setGiftListener(mGiftListener);
        ConnNotifyRepos.getInstance().setRedEnvelopeListener(mRedEnvelopeListener);
        ConnNotifyRepos.getInstance().setGiftEntryAnimListener(mGiftEntryAnimListener);
        ConnNotifyRepos.getInstance().setJalderelServiceNotify(mJalderelServiceNotify);
        ConnNotifyRepos.getInstance().setHorseLampRaceListener(mHorseLampRaceListener);
        ConnNotifyRepos.getInstance().setTeamPopularityListener(mTeamPopularityListener);

    }
    /**
     * Clears every listener that registerBroadcast sets, and also clears the live-on-live
     * listener, which registerBroadcast never sets here.
     */
    public void unRegisterBroadcast() {
        ConnNotifyRepos.getInstance().setmMsgBroadListener(null);
        ConnNotifyRepos.getInstance().setmOnlineBroadListener(null);
        ConnNotifyRepos.getInstance().setmLiveOnLiveListener(null);
        ConnNotifyRepos.getInstance().setmLiveRoomUpdateListener(null);
        ConnNotifyRepos.getInstance().setFloatPromotionListener(null);
        ConnNotifyRepos.getInstance().setLotteryBeginListener(null);
        ConnNotifyRepos.getInstance().setLotteryEndResultListener(null);
        ConnNotifyRepos.getInstance().setSupportUpdateListener(null);
        ConnNotifyRepos.getInstance().setOneToOneMsgListener(null);
        ConnNotifyRepos.getInstance().setGiftListener(null);
        ConnNotifyRepos.getInstance().setRedEnvelopeListener(null);
        ConnNotifyRepos.getInstance().setGiftEntryAnimListener(null);
        ConnNotifyRepos.getInstance().setJalderelServiceNotify(null);
        ConnNotifyRepos.getInstance().setHorseLampRaceListener(null);
        ConnNotifyRepos.getInstance().setTeamPopularityListener(null);
    }

    /**
     * Adds the entry to the backlog and submits a drain task. The worker sleeps 201 minus four
     * times the queue length before each message. With 1 waiting it sleeps 197 ms, with 25 waiting
     * 101 ms, and with 49 waiting 5 ms. At 50 the delay is 1 ms and no sleep happens, since it
     * must exceed 4.
     */
    public void proMsg(MsgEntity msgEntity) {
        msg.offer(msgEntity);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    while (msg.size() > 0) {
                        time = 201 - (msg.size() * 4);
                        mMsgEntity = msg.poll();
                        // Entries without bytes are polled and dropped without sleeping; the type
                        // decides between chat and gift-wording handling, and other types are
                        // dropped.
                        if (mMsgEntity != null && mMsgEntity.getMBytes() != null) {
                            if (time > 4) {
                                Thread.sleep(time);
                            }
                            if (mMsgEntity.getMType() == MsgEntity.Companion.getCHAT_MSG_TYPE()) {
                                proChatMsg(mMsgEntity.getMBytes());
                            } else if (mMsgEntity.getMType() == MsgEntity.Companion.getGIFT_MSG_TYPE()) {
                                proGiftMsg(mMsgEntity.getMBytes());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Parses a chat broadcast and shows it as a text message unless openid is missing or equals
     * the local user's openid, so the user's own messages are not shown twice. A missing msg_type
     * becomes sub type 0.
     */
    public void proChatMsg(byte[] bytes) {
        try {
            chatMsg = WireHelper.parseFrom(bytes, ChatMsg.class);
            if (chatMsg.openid != null && !PBDataUtils.byteString2String(chatMsg.openid).equals(Globals.getGameBeanSafe().openid)) {
                ChatMsgEntity chattext = new ChatMsgEntity();
                chattext.roomId = PBDataUtils.byteString2String(chatMsg.room_id);
                chattext.name = PBDataUtils.byteString2String(chatMsg.nick);
                chattext.text = PBDataUtils.byteString2String(chatMsg.text_msg);
                chattext.isSel = false;
                chattext.msgType = BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue();//消息类型
                chattext.bageId = PBDataUtils.byteString2String(chatMsg.badge_id);
                chattext.subType = chatMsg.msg_type != null ? chatMsg.msg_type : 0;
                chattext.medalId = PBDataUtils.byteString2String(chatMsg.medal_id);
                LiveViewEvent.Companion.showTextMsg(chattext);
            }
        } catch (Exception e) {
            TMELog.e(TAG, String.format("proChatMsg exception  %s", e.getMessage()));
        }
    }

    /**
     * Operation messages are shown only when msg_type is present, because it becomes the sub type.
     * show_type is copied only when present, so otherwise the entity's own default is kept.
     */
    public void proOperationMsg(byte[] bytes) {
        try {
            OperationMsg operationMsg = WireHelper.parseFrom(bytes, OperationMsg.class);
            TMELog.e(TAG, "OperationMsg : " + operationMsg.toString());
            if (operationMsg.msg_type != null) {
                ChatMsgEntity chattext = new ChatMsgEntity();
                chattext.name = PBDataUtils.byteString2String(operationMsg.nick);
                chattext.text = PBDataUtils.byteString2String(operationMsg.text_msg);
                chattext.isSel = false;
                chattext.nickUrl = PBDataUtils.byteString2String(operationMsg.face_url);
                chattext.msgType = BroadcastMsgType.BUSINESS_TYPE_ROOM_OPERATION_MSG.getValue();
                chattext.subType = operationMsg.msg_type;
                chattext.color = PBDataUtils.byteString2String(operationMsg.color);
                if(operationMsg.show_type != null) {
                    chattext.showType = operationMsg.show_type;
                }
                LiveViewEvent.Companion.showTextMsg(chattext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs both on the pool worker for queued gift wording and directly on the broadcast thread
     * for high-value gifts. It returns early when a ConfigInfo instance exists and gift_switch is
     * off, and, like proChatMsg, it skips gifts sent by the local user.
     */
    private void proGiftMsg(byte[] bytes) {
        try {
            if (ConfigInfo.getmInstance() != null && !ConfigInfo.getConfig("gift_switch"))
                return;

            GiftWordMsg mGiftWordMsg = WireHelper.parseFrom(bytes, GiftWordMsg.class);
            TMELog.e(TAG, "GiftWordMsg      userId==" + PBDataUtils.byteString2String(mGiftWordMsg.userid)
                    + "    user_nick==" + PBDataUtils.byteString2String(mGiftWordMsg.user_nick)
                    + "    giftname==" + PBDataUtils.byteString2String(mGiftWordMsg.giftname)
                    + "    num==" + mGiftWordMsg.num
                    + "    giftcnt==" + mGiftWordMsg.hit_cnt
                    + "    giftId==" + PBDataUtils.byteString2String(mGiftWordMsg.giftid)
                    + "    thumb==" + PBDataUtils.byteString2String(mGiftWordMsg.thumb)
                    + "    show_type==" + mGiftWordMsg.show_type
                    + "    money_type==" + mGiftWordMsg.money_type
            );
            if (mGiftWordMsg != null && mGiftWordMsg.openid != null && !PBDataUtils.byteString2String(mGiftWordMsg.openid).equals(Globals.getGameBeanSafe().openid)) {

                LiveEvent.GiftMsgEvent event = new LiveEvent.GiftMsgEvent();
                // The thumb becomes a full CDN image url built from the gift_path and gift_pic_ver
                // config keys; num is left empty while the hit count carries the combo number.
                event.thumb = ConfigInfo.getCDNUrlPng("gift_path", PBDataUtils.byteString2String(mGiftWordMsg.thumb), "gift_pic_ver");
                event.giftName = PBDataUtils.byteString2String(mGiftWordMsg.giftname);
                event.num = "";
                event.hitCnt = String.valueOf(mGiftWordMsg.hit_cnt);
                event.userNick = PBDataUtils.byteString2String(mGiftWordMsg.user_nick);
                event.isSelf = false;
                event.moneyType = String.valueOf(mGiftWordMsg.money_type);
                event.showType = mGiftWordMsg.show_type;

                NotificationCenter.defaultCenter().publish(event);
            }
        } catch (Exception e) {
            TMELog.e(TAG, String.format("proGiftMsg exception  %s", e.getMessage()));
        }


    }

    /**
     * With a running match, the schedule view gets the match data, and the schedule data is also
     * updated while the support view is visible. Without one, the schedule data is refreshed by
     * the numeric source id. A non-numeric source id or a missing view ends in the catch and is
     * only logged.
     */
    private void updateScheduleView(RoomListBean.RoomInfoBean roomInfoBean) {
        try {
            if (roomInfoBean.getRunning_match() != null) {
                LiveViewEvent.Companion.getLiveView().getScheduleView().updateData(roomInfoBean.getRunning_match());
                if (LiveViewEvent.Companion.getChatView().mSupportView.getVisibility() == View.VISIBLE) {
                    LiveViewEvent.Companion.updateScheduleViewData(roomInfoBean.getRunning_match());
                }
            } else {
                LiveViewEvent.Companion.updateScheduleViewData(Integer.parseInt(roomInfoBean.getSourceid()));
            }
        } catch (Exception e) {
            TMELog.e(TAG, "updateScheduleView error : " + e.getMessage());
        }
    }

    //将 ChannelInfo 转换为 RoomInfoBean
    public static RoomListBean.RoomInfoBean convertPB2JSON(ChannelInfo channelInfo){
        // Maps a ChannelInfo into a RoomInfoBean, filling absent fields with defaults. A missing
        // source_id becomes 200, missing online_num and live_type become 0, and ByteString fields
        // go through byteString2String. A missing running_match stays null, which makes
        // updateScheduleView fall back to Integer.parseInt on the source id, so 200 in that case.
        RoomListBean.RoomInfoBean infoBean = new RoomListBean.RoomInfoBean();
        infoBean.setSourceid(channelInfo.source_id != null ? channelInfo.source_id+"" : "200");
        infoBean.setSource_name(PBDataUtils.byteString2String(channelInfo.source_name));
        infoBean.setRoomid(PBDataUtils.byteString2String(channelInfo.room_id));
        infoBean.setVid(PBDataUtils.byteString2String(channelInfo.vid));
        infoBean.setOnline_num(channelInfo.online_num != null ? channelInfo.online_num : 0);
        infoBean.setLive_type(channelInfo.live_type != null ? channelInfo.live_type : 0 );
        infoBean.setLive_title(PBDataUtils.byteString2String(channelInfo.current_title));
        infoBean.setRecord_url(PBDataUtils.byteString2String(channelInfo.record_url));
        infoBean.setRunning_match(channelInfo.running_match != null ? SchedulePresenter.convertPB2JSON(channelInfo.running_match) : null);

        return infoBean;
    }
}
