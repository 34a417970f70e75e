// Shell until the room panels issue lands: the team support bar, only what the room screen calls.
package com.tencent.tmes.biz.right.support.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SupportView extends FrameLayout {
    public SupportView(Context context) {
        super(context);
    }

    public void handleBC(Object express) {
    }

    public void onDestroy() {
    }
}
