// Shell until the room panels issue lands: the recharge tiers.
package com.tencent.tmes.biz.paygift.view;

import android.view.View;
import android.widget.PopupWindow;

import com.tencent.tmes.biz.common.broadcast.LiveEvent;

public class PopRechargeView extends PopupWindow {
    public static int iFlag = 0;

    public PopRechargeView(View anchor, int directFrom, String reportType) {
        super(anchor.getContext());
    }

    public void initDatas(int currentTab, String skuCode) {
    }

    public void setMatchItem() {
    }

    public void setBalance(long balance) {
    }

    public void setMidasCallBack(LiveEvent.MidasPayResultEvent.ReportMidasInfo info) {
    }
}
