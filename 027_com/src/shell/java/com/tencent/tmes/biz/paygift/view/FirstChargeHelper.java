// Shell until the room panels land: the first-charge panel, only what the schema dispatchers and the room call.
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;

public class FirstChargeHelper {
    public static void launchFirstChargePage(Context context, String source) {
    }

    public static void preGetStatus(Context context) {
    }
}
