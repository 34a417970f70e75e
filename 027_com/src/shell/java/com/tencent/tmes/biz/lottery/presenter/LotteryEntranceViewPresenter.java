// Shell until the room panels issue lands: the lottery entrance's presenter.
package com.tencent.tmes.biz.lottery.presenter;

public class LotteryEntranceViewPresenter {
    public boolean isLotteryParticipateViewShown() {
        return false;
    }

    public boolean isLotteryResultViewShown() {
        return false;
    }

    public boolean isLotteryWinnerViewShown() {
        return false;
    }
}
