// Shell until the room panels issue lands: the lottery entrance.
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.tmes.biz.lottery.presenter.LotteryEntranceViewPresenter;

public class LotteryEntranceView extends FrameLayout {
    public LotteryEntranceView(Context context, ViewGroup parent) {
        super(context);
    }

    public LotteryEntranceViewPresenter getPresenter() {
        return null;
    }

    public void initData() {
    }

    public void updateData(Object lotteryBean) {
    }

    public void closeDialog() {
    }

    public void destoryLotteryView() {
    }

    public void releaseLotteryView() {
    }

    public void setLotteryEntranceViewInVisible() {
    }

    public void switchMode(boolean fullscreen) {
    }
}
