/*
 * Requests the treasure box list through GetTreasureBoxListProxy and passes it, with the server
 * time, to the TimerGiftView given at construction. Only a list of exactly four boxes reaches
 * mView.show; a null list, any other size, or a failure is only logged.
 */
package com.tencent.tmes.biz.right.gift.model;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.proxy.GetTreasureBoxListProxy;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;

import java.util.ArrayList;

public class TimerGiftModel {
    public         TimerGiftView mView;
    private static final String  TAG = "TimerGiftModel";

    public TimerGiftModel(TimerGiftView view) {
        this.mView = view;
    }

    public void reqGiftList() {
        GetTreasureBoxListProxy.postJson(new GetTreasureBoxListProxy.OnCallback() {
            @Override
            public void onSuc(int serverTime, ArrayList<BoxBean> list) {
                TMELog.e(TAG, "reqGiftList onSuc");
                // Example: a response with three boxes fails this check, so show is not called and
                // the view is not refreshed.
                if (list != null && list.size() == 4) {
                    mView.show(serverTime, list);
                    // 有数据返回，刷新宝箱礼盒主界面
                    TMELog.e(TAG, "reqGiftList onSuc"+list.size());
                }

            }

            @Override
            public void onFailed(int errCode) {
                TMELog.e(TAG, "reqGiftList onFail : " + errCode);
            }

        });
    }
}
