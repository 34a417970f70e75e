/*
 * Holds the page's activity state in a replaceable c object and exposes typed getters keyed by
 * fixed string names. receiveMitaTiaBi sends a claim request through NativeRequester, using
 * activity fields copied from the cache. Its ReceiveResultHandler marks the matching day as
 * received and copies the new balance. It then posts the cache as a data-change event, or shows a
 * toast on failure, and finally schedules the caller's callback through CallbackRunner. notifyData
 * chooses between posting the local cache and the subclass's refresh, which subclasses must
 * supply.
 */
package app.mitatia.prize.lottery;

import app.base.AppConfig;
import app.base.EventCenter;
import app.base.MsdkHelper;
import app.common.LogLevel;
import app.common.Logger;
import app.common.NativeRequester;
import app.common.ToastUtil;
import e.a.b.a.a.k;
import e.a.b.a.i.b.a.a;
import e.a.b.a.i.b.a.c;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MitaTiaData {
    /**
     * MitaTiaPager swaps in a new object on page load and on each data-change event, so do not hold
     * on to this reference.
     */
    public c cache = new c();

    /**
    * 活动ID
    */
    public final String getActivityId(){
        return cache.f("activity_id");
    }

    /**
    * 牛蛋币的余额
    */
    public final int getBalance(){
        return cache.d("niudanbi_balance");
    }

    /**
    * 基础配置，未配置时为空对象
    */
    public final c getBaseConfig(){
        String config = cache.f("jalderel_mitatia_base_cfg");
        // When nothing is stored, the text of a new c is parsed instead, so each call returns a
        // newly parsed object either way.
        if(config.length() == 0) config = new c().toString();
        return new c(config);
    }

    /**
    * 领取状态(当前日期的)：0未领取，1，领取中，2领取成功
    */
    public final int getCurMatchDayRecvStatus(){
        return cache.d("cur_match_day_recv_status");
    }

    /**
    * 下一场比赛对应的领取文案
    */
    public final String getNextMatchRecvText(){
        return cache.f("next_match_recv_text");
    }

    /**
    * 基础配置中的短文案
    */
    public final String getShortText(){
        return getBaseConfig().f("short_text");
    }

    /**
    * 中奖列表，未配置时为空数组
    */
    public final a getLotteryWinList(){
        String winList = cache.f("lottery_win_list");
        // An empty stored value is replaced by the text "[]", matching the empty-array default
        // documented above.
        if (winList.length() == 0) winList = "[]";
        return new a(winList);
    }

    /**
     * Sends type.value as match_day_type, so CURRENT sends 1 and LAST sends 2.
     */
    public final void receiveMitaTiaBi(MatchDayType type, Function0<Unit> callback){
        c params = new c();
        params.a("partition", (Object) AppConfig.Companion.getInstance().getPartition());
        params.b("match_day_type", type.value);
        // activity_id and server_timestamp are copied from the current cache, so page data must
        // already be installed, as MitaTiaPager.G does, before this is called.
        params.a("activity_id",cache.a("activity_id"));
        params.a("server_timestamp",cache.a("server_timestamp"));
        params.a("msdk_params_str", (Object) MsdkHelper.Companion.getInstance().getParamsString());
        Logger.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, "doReceiveMitaTiaBi  params == " + params);
        // The handler is an inner class, so its writes go to whatever object this.cache holds when
        // the response arrives, not when the request was sent.
        NativeRequester.INSTANCE.request("doMspeedRecvMitatiaBi", params, new ReceiveResultHandler(type, callback));
    }

    /**
     * Request callback for receiveMitaTiaBi. It updates the owning instance's cache and notifies
     * listeners, or toasts on failure. It then schedules the caller's callback.
     */
    final class ReceiveResultHandler extends Lambda implements Function3 {
        final MatchDayType type;
        final Function0<Unit> callback;

        ReceiveResultHandler(MatchDayType type, Function0<Unit> callback) {
            super(3);
            this.type = type;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object data, Object success, Object errorMsg) {
            c dataCache = (c) data;
            boolean success1 = (boolean) success;
            String errorMsg1 = (String) errorMsg;
            if (dataCache == null) {Intrinsics.checkNotNullParameter(null, "data");; throw null;}
            if (errorMsg1 == null) {Intrinsics.checkNotNullParameter(null, "errorMsg");; throw null;}
            Logger.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, "doReceiveMitaTiaBi  success:" + success1 + "\ndata:" + dataCache + "\nerrorMsg:" + errorMsg1);
            if(success1){
                // A non-zero value for the result key counts as failure even when the transport
                // reported success.
                if(dataCache.a("result",-1) == 0){
                    MatchDayType matchDayType = type;
                    // CURRENT updates cur_match_day_recv_status and LAST updates
                    // last_match_day_recv_status, each to RECEIVED's value 2; no other type writes
                    // a status.
                    if(matchDayType == MatchDayType.CURRENT){
                        cache.b("cur_match_day_recv_status",RecvStatus.RECEIVED.value);
                    }else if(matchDayType == MatchDayType.LAST){
                        cache.b("last_match_day_recv_status",RecvStatus.RECEIVED.value);
                    }
                    cache.b("niudanbi_balance",dataCache.d("niudanbi_balance"));
                    // Posts the updated cache locally rather than refetching through refresh.
                    notifyData(true);
                }else {
                    // Both failure paths, a non-zero result and a transport failure, show the same
                    // toast.
                    ToastUtil.showToast$default(ToastUtil.INSTANCE, "领取失败，请稍后重试", 0, 2);
                }
            }else {
                ToastUtil.showToast$default(ToastUtil.INSTANCE, "领取失败，请稍后重试", 0, 2);
            }
            // 延迟 100 毫秒后回调
            k.a(100, new CallbackRunner(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Values match the codes documented for cur_match_day_recv_status: 0 not received, 1
     * receiving, 2 received.
     */
    public enum RecvStatus {
        NOT(0),
        RECEIVING(1),
        RECEIVED(2);

        public final int value;
        RecvStatus(int value) {
            this.value = value;
        }
    }

    /**
     * The value is the match_day_type sent in the receive request.
     */
    public enum MatchDayType {
        CURRENT(1),
        LAST(2);

        public final int value;
        MatchDayType(int value) {
            this.value = value;
        }
    }

    public enum LockStatus {

        AllReceived(2),
        CanReceive(1),
        UnLock(0);

        LockStatus(int lockState) {
        }

    }

    /**
     * With true, the current cache object is posted as niu_dan_data_change. With false, the
     * subclass's refresh is called instead.
     */
    public final void notifyData(boolean byLocal){
        if(byLocal){
            // MitaTiaPager listens for this event and installs the posted object as its model's
            // cache.
            EventCenter.INSTANCE.getNotifyModule().postEvent("niu_dan_data_change", cache, false);
        }else {
            refresh();
        }
    }

    public abstract void refresh();

    /**
     * Builds an image address from activity_id, folder and fileName, with picVer as the query
     * value. For example, buildPanelImageUrl("Close.png") yields a path ending in
     * /<activity_id>/Panel/Close.png?picVer=<picVer>.
     */
    public final String buildImageUrl(String folder, String fileName){
        return "https://assets.example/cdn/archive/folder/MitatiaNew/"+
                cache.f("activity_id")+"/"+
                folder+"/"+
                fileName+"?picVer="+cache.f("picVer");
    }

    public final String buildPanelImageUrl(String imgName){
        // A null name throws before any address is built.
        if (imgName == null) { Intrinsics.checkNotNullParameter(null, "imgName");; throw null;}
        return buildImageUrl("Panel", imgName);
    }
}
