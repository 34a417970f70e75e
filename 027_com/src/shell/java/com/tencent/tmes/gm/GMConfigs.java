// Shell until the room panels issue lands: the GM switches.
package com.tencent.tmes.gm;

import android.content.Context;

public class GMConfigs {
    public static boolean gmSlideBarIsEnabled(Context context) {
        return false;
    }

    public static void enableGMSlideBar(Context context) {
    }
}
