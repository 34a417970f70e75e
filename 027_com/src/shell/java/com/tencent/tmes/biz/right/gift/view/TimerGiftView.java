// Shell until the room panels land: the treasure boxes, only what the schema dispatchers and the room call.
package com.tencent.tmes.biz.right.gift.view;

import android.content.Context;
import android.view.View;

import com.tencent.tmes.biz.right.gift.presenter.TimerGiftListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TimerGiftView extends View {
    public final List<Object> mBoxs = new ArrayList<>();
    public TimerGiftListPresenter mTimerGiftPresenter;
    public ListView mTimerGiftListView;

    public TimerGiftView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public static TimerGiftView getInstance(Context context, Object liveView) {
        return new TimerGiftView(context);
    }

    public static class ListView {
        public void close() {
        }
    }

    public void initData() {
    }

    public void releaseTimerGiftView() {
    }

    public boolean hasAllReceived() {
        return true;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void updateVisibility(int visibility) {
    }
}
