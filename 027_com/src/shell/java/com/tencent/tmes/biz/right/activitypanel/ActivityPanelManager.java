// Shell until the room panels issue lands: the activity panel.
package com.tencent.tmes.biz.right.activitypanel;

import android.app.Activity;

public class ActivityPanelManager {
    public static final int FIX_ENTER = 1;

    public static ActivityPanelManager getInstance(Activity activity, int enter, String source) {
        return new ActivityPanelManager();
    }

    public void showPanel() {
    }
}
