// Shell until the room panels issue lands: the gacha entrance.
package com.tencent.tmes.biz.right.gacha.view;

import android.content.Context;

import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.right.gacha.model.GachaInfo;

public class GachaEntranceView {
    public static GachaEntranceView getInstance(Context context, LiveView liveView) {
        return new GachaEntranceView();
    }

    public void updateData(GachaInfo info, boolean refresh) {
    }

    public void show() {
    }

    public int getVisibility() {
        return 8;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
