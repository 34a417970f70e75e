// Shell until the room panels issue lands: the treasure boxes.
package com.tencent.tmes.biz.right.gift.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TimerGiftView {
    public final List<Object> mBoxs = new ArrayList<>();

    public static TimerGiftView getInstance(Context context, Object liveView) {
        return new TimerGiftView();
    }

    public ListView mTimerGiftListView;

    public static class ListView {
        public void close() {
        }
    }
    public Object mTimerGiftPresenter;

    public void initData() {
    }

    public void releaseTimerGiftView() {
    }

    public int getVisibility() {
        return 8;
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
