// Shell until the room panels issue lands: the operation slots.
package com.tencent.tmes.biz.operation;

import android.content.Context;
import android.view.ViewGroup;

public class OperativeSlotView {
    public static OperativeSlotView getInstance(Context context, ViewGroup parent) {
        return new OperativeSlotView();
    }

    public void update() {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void onDestroy() {
    }
}
