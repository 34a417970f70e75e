// Shell until the room panels land: the timed-gift presenter, only what the schema dispatchers call.
package com.tencent.tmes.biz.right.gift.presenter;

public class TimerGiftListPresenter {
    public void launchTimerListView() {
    }
}
