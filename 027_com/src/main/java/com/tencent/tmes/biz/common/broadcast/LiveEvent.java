/*
 * Groups plain value carriers for live-room happenings: chat sends, player stop and resume,
 * network changes, match subscriptions, and gift, payment, lottery and gacha prompts. Each nested
 * class only holds public fields, set by its constructor or left at their declared defaults. None
 * has behaviour apart from the two toString methods under MidasPayResultEvent. The sender fills in
 * what it knows and receivers read the fields directly, so any field the chosen constructor does
 * not set keeps its default.
 */
package com.tencent.tmes.biz.common.broadcast;

import com.tencent.tmes.biz.paygift.bean.GiftConf;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgBean;
import com.tencent.tmes.biz.right.gacha.model.GachaInfo;

import java.util.ArrayList;

public class LiveEvent {
    /**
     * Carries one outgoing chat line with its send flag, hotword flag and id, and message type.
     * The constructor stores all five values exactly as passed and does not check hotwordId
     * against isHotword.
     */
    public static class SendMsg{
        public String msg;
        public boolean isSend;
        public boolean isHotword;
        public int hotwordId;
        public int msgType;

        public SendMsg(String msg, boolean isSend,boolean isHotword,int hotwordId,int msgType){
            this.msg = msg;
            this.isSend = isSend;
            this.isHotword = isHotword;
            this.hotwordId = hotwordId;
            this.msgType = msgType;

        }
    }

    /**
     * Carries a single flag that tells receivers whether the stop was marked as user-caused.
     */
    public static class PlayerStop{
        public boolean isUserStop;
        public PlayerStop(boolean isUserStop){
           this.isUserStop = isUserStop;
        }
    }

    /**
     * Has no fields, so the arrival of an instance is the whole message; NetworkEngineUsable,
     * LiveDanmuTips, CloseGiftListPopEvent and GotoRuleDialogEvent follow the same pattern.
     */
    public static class PlayerResume{
        public PlayerResume(){
        }
    }

    /**
     * The meaning of the state codes is not defined here, so senders and receivers must agree on
     * them.
     */
    public static class NetWorkStateChange {
        public int state;
        public NetWorkStateChange(int state){
            this.state = state;
        }
    }

    public static class NetworkEngineUsable {
        public NetworkEngineUsable(){
        }
    }

    /**
     * Has two constructors. The three-argument form leaves push_id, hostTeamName and guestTeamName
     * null and matchTime 0, so receivers must handle those fields being unset.
     */
    public static class reqMatchSubscribe{
        public String machId;
        public int sub_state;
        public int entry_type;
        public String push_id;
        public long matchTime;
        public String hostTeamName;
        public String guestTeamName;

        public reqMatchSubscribe(String machId, int sub_state, int entry_type){
            this.machId = machId;
            this.sub_state = sub_state;
            this.entry_type = entry_type;
        }

        public reqMatchSubscribe(String machId, int sub_state, int entry_type, String pushId, long matchTime, String hostTeamName, String guestTeamName){
            this.machId = machId;
            this.sub_state = sub_state;
            this.entry_type = entry_type;
            this.push_id = pushId;
            this.matchTime = matchTime;
            this.hostTeamName = hostTeamName;
            this.guestTeamName = guestTeamName;
        }

    }

    /**
     * Stores the given RoomInfoBean by reference, so later changes to that object are visible to
     * receivers.
     */
    public static class LiveLineChange{
        public RoomListBean.RoomInfoBean roomInfo;
        public LiveLineChange(RoomListBean.RoomInfoBean roomInfo){
            this.roomInfo = roomInfo;
        }
    }

    /** 通行证登录，当前场次切回横屏模式 顶部有个“播放”浮层显示 */
    public static class LiveDanmuTips {
        public LiveDanmuTips(){
        }
    }

    /**
     * The constructor sets only content, so type and showType stay 1 unless the sender assigns
     * them afterwards, for example type = 2 for a live message.
     */
    public static class LocalChatMsg {
        public int type = 1;//1 历史消息  2 实时消息
        public int showType = 1;//1 聊天消息  2 系统消息
        public ChatMsgBean content;
        public LocalChatMsg(ChatMsgBean content){
            this.content = content;
        }
    }

    public static class TagJump{
        public int position;
        public TagJump(int position){
            this.position = position;
        }
    }

    /**
     * vids is a raw ArrayList with no element type and is stored by reference together with the
     * title.
     */
    public static class VideoPlay{
        public VideoPlay(ArrayList vids, String title){
            this.vids = vids;
            this.title = title;
        }
        public ArrayList vids;
        public String title;
    }

    public static class MatchChangeEvent {
        public boolean isKpl;

        public MatchChangeEvent(boolean isKpl){
            this.isKpl = isKpl;
        }
    }

    /**
     * type is expected to be one of the LaunchPayGiftType codes 1 to 4, and the constructors store
     * it without checking. Both constructors leave isFromRedPacket false, and the one-argument
     * form also leaves source empty, so the sender sets these on the object after construction.
     */
    public static class LaunchPayGiftEvent {
        public interface  LaunchPayGiftType{
            int ENTRY_FIXED = 1;//固定场次，原有逻辑
            int ENTRY_HOST = 2;//主队入口，传友盟球队信息
            int ENTRY_GUEST = 3; //客队入口，传友盟球队信息
            int ENTRY_NON_AGAINST_PLAYER_SUPPORT_HOST_TYPE = 4; //非对抗类选手(Pin/五子棋/炉石/骁龙)自身入口，点赞给自己
        }
        public int type;//1.固定场次,原有逻辑不变2主队入口3:客队入口4:非对抗类选手自身入口(主要是选手自己点赞，传 selfmemid)
        public String source = ""; //传送到送礼物的source参数

        public boolean isFromRedPacket = false; //true为从抢鱼大都会中跳转出去的
        public LaunchPayGiftEvent(int type){
            this.type = type;
        }

        public LaunchPayGiftEvent(int type, String source){
            this.type = type;
            this.source = source;
        }
    }

    public static class CloseGiftListPopEvent {
    }

    /**
     * Same shape as LaunchPayGiftEvent without the red-packet flag; the one-argument constructor
     * keeps source as the empty string.
     */
    public static class LaunchPayListPopEvent {
        public int type;//1.固定场次,原有逻辑不变2主队入口3:客队入口

        public String source = ""; // gift, zuanshi

        public LaunchPayListPopEvent(int type){
            this.type = type;
        }

        public LaunchPayListPopEvent(int type, String source){
            this.type = type;
            this.source = source;
        }
    }

    public static class MidasPayResultEvent {
        public int type;//1 充值成功  2 充值失败
        public String tips;
        public ReportMidasInfo reportMidasInfo;

        /**
         * Joins all three fields and delegates to ReportMidasInfo.toString. A null tips or
         * reportMidasInfo appears as "null", because string concatenation accepts null.
         */
        @Override
        public String toString() {
            return "MidasPayResultEvent{" +
                    "type=" + type +
                    ", tips='" + tips + '\'' +
                    ", reportMidasInfo=" + reportMidasInfo +
                    '}';
        }

        public MidasPayResultEvent(int type, String tips,ReportMidasInfo reportMidasInfo){
            this.type = type;
            this.tips = tips;
            this.reportMidasInfo = reportMidasInfo;
        }

        //midas充值上报信息
        public static class ReportMidasInfo {
            /**
             * Both fields start as empty strings rather than null, so toString and readers see ""
             * until the sender fills them.
             */
            public String result = "";
            public String orderId = "";

            @Override
            public String toString() {
                return "ReportMidasInfo{" +
                        "result='" + result + '\'' +
                        ", orderId='" + orderId + '\'' +
                        '}';
            }
        }
    }


    /**
     * Has no constructor: every string starts as "" and showType as 0, so receivers get empty text
     * rather than null for anything the sender leaves out. Counts such as num and hitCnt are kept
     * as strings.
     */
    public static class GiftMsgEvent {
        public String userNick = "";
        public String num = "";
        public String giftName = "";
        public String thumb = "";
        public String hitCnt = "";
        public String moneyType = "";
        public int showType = 0;//0都显示  1礼物弹幕   2连击礼物
        public boolean isSelf = false;
        public String roomId = "";
    }

    /**
     * 打开奖池开宝箱自动登录底层发送了00 00 08 02请求，上报当前系统通知是否被截停
     */
    public static class MidasStopEvent{
        public boolean isStop = false;
        public MidasStopEvent(boolean isStop) {
            this.isStop = isStop;
        }
    }

    /**
     * 更新活动页入口的红点在播放器显示和隐藏
     */
    public static class UpdateActivityEntryRedpotEvent{
        public boolean isShow = false;
        public UpdateActivityEntryRedpotEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class GotoRuleDialogEvent{
        public GotoRuleDialogEvent() {
        }
    }

    /**
     * Stores the GachaInfo as given, by reference.
     */
    public static class LaunchGachaPopEvent{
        public GachaInfo gachaData;
        public LaunchGachaPopEvent(GachaInfo gachaData) {
            this.gachaData = gachaData;
        }
    }

    /**
     * Wraps a MultiClickShowBean. The bean has no constructor, so apart from cheerEntryType its
     * object fields start null, its ints 0 and isFinish false until the sender assigns them.
     */
    public static class MultiClickShow {
        public MultiClickShowBean mMultiClickShowBean;

        public MultiClickShow(MultiClickShowBean mMultiClickShowBean) {
            this.mMultiClickShowBean = mMultiClickShowBean;
        }

        public static class MultiClickShowBean {
            public String cheerEntryType = ""; //"string 选手所属队伍的应援入口，取值 zhiyuzhushou   / yinglizhishang / zhandizhifeng"

            public boolean isFinish; //true：半控窗口隐藏　false:半控窗口显示
            public GiftConf giftConf;
            public int balance;
            public int cnt_num;
            public String match_id;
            public String team_id;
            public int money_type;
            public int gift_pos;
            public int gift_list_src;
            public String roomid;
            public MatchItem matchItem;
        }
    }

    /**
     * Both values are copied as passed; src codes other than 3 are not described here.
     */
    public static class LotteryEntryClose{
        public boolean isFinish;
        public int src;//3代表关闭入口

        public LotteryEntryClose(boolean isFinish, int src){
            this.isFinish = isFinish;
            this.src = src;
        }
    }

    /**
     * Same pattern as the first two fields of SendMsg: a text plus whether to send it.
     */
    public static class SendLotteryOpenInput{
        public String msg;
        public boolean isSend;

        public SendLotteryOpenInput(String msg, boolean isSend){
            this.msg = msg;
            this.isSend = isSend;
        }
    }

}
