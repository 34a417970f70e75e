// Shell until the room panels issue lands: the gift banner, only what the room screen calls.
package com.tencent.tmes.biz.hengfu;

import android.content.Context;
import android.widget.FrameLayout;

public class HengFuView extends FrameLayout {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void clear() {
        }
    }

    public HengFuView(Context context) {
        super(context);
    }

    public void showGift(HengfuShowingData data) {
    }

    public void hideHengfu() {
    }

    public void updateStubVisibility(int visibility) {
    }
}
