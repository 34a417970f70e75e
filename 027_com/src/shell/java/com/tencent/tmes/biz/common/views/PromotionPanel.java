// Shell until the room panels issue lands: the promotion panel.
package com.tencent.tmes.biz.common.views;

import android.content.Context;

public class PromotionPanel {
    public PromotionPanel(Context context) {
    }

    public void requestData() {
    }
}
