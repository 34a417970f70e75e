/*
 * Receives downlink messages from the interaction channel and hands each message's content to at
 * most one registered listener chosen by its business type. Callers register listeners through the
 * setters on the shared instance from getInstance, then pass each incoming ExpressMsgBean to
 * handleNetNotify. Messages are first checked for content, then filtered by room: live-info and
 * schedule updates pass for any room, all other types must carry the current room id. Types with
 * no matching branch or no listener are dropped without notice, and release discards the shared
 * instance.
 */
package com.tencent.tmes.framework.common;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.broadcast.CommonBroadcastListener;
import com.tencent.tmes.biz.common.broadcast.FloatPromotionListener;
import com.tencent.tmes.biz.common.broadcast.MsgBroadListener;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType;

/**
 *
 * 功能描述: 互动通道消息下行管理
 */
public class ConnNotifyRepos {
    private static final String TAG = "ConnNotifyRepos";
    /**
     * Volatile and created lazily under the class lock in getInstance; release sets it back to
     * null.
     */
    private static volatile ConnNotifyRepos mInstance;


    /**
     * Shared by three types (room chat, room operation messages and gift wording broadcasts), so
     * unlike the other listeners it is also given the business type to tell them apart.
     */
    private MsgBroadListener mMsgBroadListener;
    private CommonBroadcastListener mLiveRoomUpdateListener;
    private CommonBroadcastListener mOnlineBroadListener;
    private CommonBroadcastListener mLiveOnLiveListener;
    /**
     * Gets the message sequence number along with the content.
     */
    private FloatPromotionListener mFloatPromotionListener;
    private CommonBroadcastListener mLotteryBeginListener;//幸运抽奖开始
    private CommonBroadcastListener mLotteryEndResultListener;//幸运抽奖结束广播
    private CommonBroadcastListener mSupportUpdateListener;//支持数更新广播
    private CommonBroadcastListener mOneToOneMsgListener;//双人消息广播
    private CommonBroadcastListener mGiftListener;//礼物广播
    private CommonBroadcastListener mRedRedEnvelopeListener;//发红包广播
    private CommonBroadcastListener mGiftEntryAnimListener;//礼物入口动画广播
    private CommonBroadcastListener mJalderelServiceNotify;
    private CommonBroadcastListener mHorseLampRaceListener;//焦点跑马灯
    private CommonBroadcastListener mTeamPopularityListener;//通知各个直播间里主播团队热度的达成情况
    private CommonBroadcastListener mMatchInfoListener;//比赛状态/比分/阶段信息变化广播
    /**
     * Each setter replaces the single listener for its type; passing null turns delivery for that
     * type off, since every dispatch branch checks for null first. Listeners live on the instance,
     * so any registered before release are gone once getInstance creates a new one.
     */
    public void setmMsgBroadListener(MsgBroadListener mMsgBroadListener) {
        this.mMsgBroadListener = mMsgBroadListener;
    }

    public void setmLiveRoomUpdateListener(CommonBroadcastListener mLiveRoomUpdateListener) {
        this.mLiveRoomUpdateListener = mLiveRoomUpdateListener;
    }


    public void setmOnlineBroadListener(CommonBroadcastListener mOnlineBroadListener) {
        this.mOnlineBroadListener = mOnlineBroadListener;
    }

    public void setmLiveOnLiveListener(CommonBroadcastListener mLiveOnLiveListener) {
        this.mLiveOnLiveListener = mLiveOnLiveListener;
    }



    public void setFloatPromotionListener(FloatPromotionListener promotionListener){
        this.mFloatPromotionListener = promotionListener;
    }

    public void setLotteryBeginListener(CommonBroadcastListener mLotteryBeginListener) {
        this.mLotteryBeginListener = mLotteryBeginListener;
    }

    public void setLotteryEndResultListener(CommonBroadcastListener mLotteryEndResultListener)
    {
        this.mLotteryEndResultListener = mLotteryEndResultListener;
    }

    public void setSupportUpdateListener(CommonBroadcastListener supportUpdateListener) {
        this.mSupportUpdateListener = supportUpdateListener;
    }

    public void setOneToOneMsgListener(CommonBroadcastListener oneToOneMsgListener) {
        this.mOneToOneMsgListener = oneToOneMsgListener;
    }

    public void setGiftListener(CommonBroadcastListener giftListener) {
        this.mGiftListener = giftListener;
    }

    public void setRedEnvelopeListener(CommonBroadcastListener RedRedEnvelopeListener) {
        this.mRedRedEnvelopeListener = RedRedEnvelopeListener;
    }

    public void setGiftEntryAnimListener(CommonBroadcastListener giftEntryAnimListener) {
        this.mGiftEntryAnimListener = giftEntryAnimListener;
    }

    public void setJalderelServiceNotify(CommonBroadcastListener jalderelServiceNotify) {
        this.mJalderelServiceNotify = jalderelServiceNotify;
    }

    public void setHorseLampRaceListener(CommonBroadcastListener mHorseLampRaceListener) {
        this.mHorseLampRaceListener = mHorseLampRaceListener;
    }

    public void setTeamPopularityListener(CommonBroadcastListener teamPopularityListener) {
        this.mTeamPopularityListener = teamPopularityListener;
    }

    public void setMatchInfoListener(CommonBroadcastListener mMatchInfoListener) {
        this.mMatchInfoListener = mMatchInfoListener;
    }
    /**
     * Private so the only instance comes from getInstance.
     */
    private ConnNotifyRepos() {
    }

    /**
     * Synchronized as a whole, so concurrent first calls still create one instance.
     */
    public static synchronized ConnNotifyRepos getInstance() {
        if (null == mInstance) {
            mInstance = new ConnNotifyRepos();
        }
        return mInstance;
    }

    /**
     * Routes one message; nothing is thrown to the caller, since any exception from a lookup or a
     * listener is caught and logged.
     */
    public void handleNetNotify(ExpressMsgBean expressMsgBean) {
        try {
            // A null bean, null content or zero-length content stops here with an error log before
            // any listener is looked up.
            if (null == expressMsgBean || null == expressMsgBean.content || expressMsgBean.content.length <= 0) {
                TMELog.e(TAG, "handleNetNotify failed");
                return;
            }

            TMELog.d(TAG, "type : " + expressMsgBean.businessType + ", seq:" +expressMsgBean.msgSeq+ ", roomId:" + expressMsgBean.roomId);

            //private message, need to verify roomId
            if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_UPDATE_LIVE_INFO.getValue()
                    || expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_UPDATE_SCHEDULE_INFO.getValue()
                    || TextUtils.equals(Globals.getCurrentRoomId(), expressMsgBean.roomId)) {
                // Reached only after the room filter: a gift broadcast whose roomId differs from
                // Globals.getCurrentRoomId() is dropped, while a schedule update for another room
                // still gets through. TextUtils.equals counts two nulls as equal, so a null roomId
                // passes when the current room id is also null. The three types checked here go to
                // the shared message listener; everything else falls to the per-type chain below.
                if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue()
                        || expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_ROOM_OPERATION_MSG.getValue()
                        || expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_GIFT_WORDDING_BROADCAST.getValue()) {
                    if (null != mMsgBroadListener) {
                        mMsgBroadListener.onMsg(expressMsgBean.content, expressMsgBean.businessType);
                    }

                } else {
                    // Each branch matches one business type and calls that type's listener;
                    // live-info updates here and schedule updates in the last branch are the only
                    // types that may come from another room.
                    if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_UPDATE_LIVE_INFO.getValue()) { //room info update
                        if (null != mLiveRoomUpdateListener && null != expressMsgBean.content) {
                            mLiveRoomUpdateListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_ROOM_USERNUM_NOTIFY.getValue()) { //room online number notify
                        if (null != mOnlineBroadListener) {
                            mOnlineBroadListener.onMsg(expressMsgBean.content);
                        }
                    } else if(expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_ACTIVITY_PROMOTE_NOTITY.getValue()){
                        if(null != mFloatPromotionListener){
                            mFloatPromotionListener.onMsg(expressMsgBean.content,expressMsgBean.msgSeq);
                        }

                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_BEGIN_NOTIFY.getValue()) { //lottery begin notify
                        if (null != mLotteryBeginListener) {
                            mLotteryBeginListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_LOTTERY_ACTIVITY_RESULT_NOTIFY.getValue()) {
                        if (null != mLotteryEndResultListener) {
                            mLotteryEndResultListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MESSAGE_BOX_NOTIFY.getValue()) {
                        if (mOneToOneMsgListener != null) {
                            mOneToOneMsgListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_DUILEI_INFO.getValue()) {
                        if (mSupportUpdateListener != null) {
                            mSupportUpdateListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_GIFT_BROADCAST.getValue()) {
                        if (null != mGiftListener) {
                            mGiftListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_HONGBAO_ACTIVITY_BROADCAST.getValue()) {
                        if (null != mRedRedEnvelopeListener) {
                            mRedRedEnvelopeListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_GIFT_ENTRANCE_ACTIVE.getValue()) {
                        if (null != mGiftEntryAnimListener) {
                            mGiftEntryAnimListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_JALDEREL_MSG.getValue()) {
                        if (null != mJalderelServiceNotify) {
                            mJalderelServiceNotify.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_ROOM_MARQUEE_BROADCAST.getValue()) {
                        if (null != mHorseLampRaceListener) {
                            mHorseLampRaceListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_TEAM_POPULARITY_MILESTONE.getValue()) {
                        if (null != mTeamPopularityListener) {
                            mTeamPopularityListener.onMsg(expressMsgBean.content);
                        }
                    } else if (expressMsgBean.businessType == BroadcastMsgType.BUSINESS_TYPE_MSPEED_UPDATE_SCHEDULE_INFO.getValue()) {
                        // Schedule updates pass the room filter unconditionally, so this listener
                        // hears match changes for every room, not only the current one.
                        if (null != mMatchInfoListener) {
                            mMatchInfoListener.onMsg(expressMsgBean.content);
                        }
                    }
                }
            }
        }catch (Exception e) {
            // Only the exception message is logged; the message is discarded and the next call is
            // handled normally.
            TMELog.e(TAG, "match error : " + e.getMessage());
        }

    }

    /**
     * Drops the shared instance without clearing this one's listeners; code still holding the old
     * reference keeps dispatching to them, while the next getInstance starts with none.
     */
    public void release() {
        mInstance = null;
    }
}
