/*
 * Requests lottery configuration and lottery results as JSON posts through NetAdapter and hands
 * the parsed replies to the presenter. Both requests are sent only when the presenter's view has a
 * context. A config reply goes to updateData with 1. A result reply goes to
 * updateLotteryResultData when it parses. A failed result request publishes a LotteryEntryClose
 * event whose number depends on the network state and the failure code.
 */
package com.tencent.tmes.biz.lottery.model;

import android.content.Context;
import android.view.View;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.lottery.presenter.LotteryEntranceViewPresenter;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.widget.view.BaseFrameLayoutModelInter;

import org.json.JSONObject;

public class LotteryEntranceViewModel extends BaseFrameLayoutModelInter {
    private static final String TAG = "LotteryEntranceViewModel";

    /**
     * Set once in the constructor; every read goes through getPresenter().
     */
    LotteryEntranceViewPresenter mPresenter;

    public LotteryEntranceViewModel(LotteryEntranceViewPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public LotteryEntranceViewPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns null when either the presenter or its view is missing, and both request methods then
     * send nothing.
     */
    public Context getViewContext() {
        if (getPresenter() == null) {
            return null;
        }
        View view = getPresenter().view;
        if (view == null) {
            return null;
        }
        return view.getContext();
    }

    public void reqGetSmobaLotteryCfgHttpProxy() {
        TMELog.e(TAG, "reqGetSmobaLotteryCfgHttpProxy...");

        // Here the context serves only as a guard and is not used after this check.
        Context context = getViewContext();
        if (context == null) {
            return;
        }
        JSONObject json = JSONObjectBuilder.g()
                .put("roomid", Globals.getCurrentRoomId()).build();
        NetAdapter.postJson("getMspeedLotteryCfg", json, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject rspJSON) {
                LotteryBean rsp = LotteryBean.fromJson(rspJSON);
                // Whatever fromJson returns is passed on as it is, together with the argument 1.
                getPresenter().updateData(rsp, 1);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Config failures are only logged, so the presenter keeps its earlier data.
                TMELog.e(TAG, "getMspeedLotteryCfgHttpProxy onFail : " + code);
            }
        });
    }

    public void reqGetLotteryResultHttpProxy(String lotteryId) {
        // Declared final because onFailed later uses it to check network availability.
        final Context context = getViewContext();
        if(context==null){
            return;
        }
        JSONObject json = JSONObjectBuilder.g()
                .put("lottery_id", lotteryId).build();
        NetAdapter.postJson("getMspeedLotteryResult", json, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject rspJSON) {
                LotteryResultRsp rsp = LotteryResultRsp.fromJson(rspJSON);

                // A reply that fails to parse is dropped, and the presenter is not updated.
                if (rsp != null)
                    getPresenter().updateLotteryResultData(rsp);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Network up and a server-side failure code: close with result 6; otherwise with result 9
                if (NetUtils.isNetworkAvailable(context)&&code!=-2&& code!= -1) {
                    TMELog.e(TAG, "getMspeedLotteryResultHttpProxy result is: " + code);
                    NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true,6));

                }else {
                    NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true,9));
                    TMELog.e(TAG, "reqGetLotteryResultHttpProxy onFail : " + code);
                }
            }
        });
    }


}
