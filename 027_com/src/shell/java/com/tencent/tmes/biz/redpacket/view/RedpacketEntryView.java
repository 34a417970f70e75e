// Shell until the room panels issue lands: the red packet entrance.
package com.tencent.tmes.biz.redpacket.view;

import android.content.Context;
import android.widget.FrameLayout;

public class RedpacketEntryView extends FrameLayout {
    public static RedpacketEntryView newInstance(Context context) {
        return new RedpacketEntryView(context);
    }

    public RedpacketEntryView(Context context) {
        super(context);
    }

    public void update(Object msg) {
    }

    public void roomChanged() {
    }

    public void switchMode(boolean fullscreen) {
    }

    public void releaseLeak() {
    }
}
