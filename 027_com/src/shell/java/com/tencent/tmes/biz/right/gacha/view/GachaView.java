// Shell until the room panels issue lands: the gacha panel.
package com.tencent.tmes.biz.right.gacha.view;

import android.content.Context;

import com.tencent.tmes.biz.right.gacha.model.GachaInfo;

public class GachaView {
    public GachaView(Context context) {
    }

    public void updateData(GachaInfo info) {
    }

    public boolean isShowing() {
        return false;
    }

    public void show() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void updateVisibility(int visibility) {
    }
}
