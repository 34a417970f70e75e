// Shell until the room panels land: the timed-gift view, only what the schema dispatchers call.
package com.tencent.tmes.biz.right.gift.view;

import android.content.Context;
import android.view.View;

import com.tencent.tmes.biz.right.gift.presenter.TimerGiftListPresenter;

public class TimerGiftView extends View {
    public TimerGiftListPresenter mTimerGiftPresenter;

    public TimerGiftView(Context context) {
        super(context);
    }
}
