// Shell until the room panels issue lands: badge and VIP data.
package com.tencent.tmes.biz.paygift.proxy;

import android.content.Context;

public class BadgeAndVipDataReqManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void refreshBadgeAndVip(Context context) {
        }

        public void showBadgeToast(Object... args) {
        }
    }
}
