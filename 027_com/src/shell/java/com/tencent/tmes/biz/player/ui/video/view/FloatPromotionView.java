// Shell until the room panels issue lands: the float promotion.
package com.tencent.tmes.biz.player.ui.video.view;

import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.ui.video.view.PlayerController;

public class FloatPromotionView implements PlayerController.ControllerStateChangeListener {
    public static FloatPromotionView newInstance(PlayView parent) {
        return new FloatPromotionView();
    }

    public void initView(Object msg, int seq) {
    }

    public boolean isShowing() {
        return false;
    }

    public void dismiss() {
    }

    public void switchMode(boolean fullscreen) {
    }

    @Override
    public void onVisibilityChanged(PlayerController controller, int visibility, boolean isFullScreen) {
    }
}
