// Shell until the room panels issue lands: the first-charge offer.
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;

public class FirstChargeHelper {
    public static void preGetStatus(Context context) {
    }
}
