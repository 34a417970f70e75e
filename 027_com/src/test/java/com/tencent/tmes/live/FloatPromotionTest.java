/*
 * Checks the float promotion that the backend broadcasts once the room is open. The test waits for
 * it to show over the player, then taps its image. It then waits until PromotionPanelTest.opened
 * reports the backend's float-promo.html page as opened, and until the promotion is no longer
 * showing.
 */
package com.tencent.tmes.live;

import com.tencent.tmes.biz.player.ui.video.view.FloatPromotionView;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend's float promotion broadcast shows over the player; its image opens the promoted page and closes it. */
@RunWith(RobolectricTestRunner.class)
public class FloatPromotionTest extends PanelRoom {
    {
        // This block runs after PanelRoom's field initializer and before the @Before method.
        // enterRoom therefore skips saving broadcast 7 as seen, so the float promotion is not held
        // back.
        promotionsSeen = false;
    }

    @Test
    public void theBroadcastShowsThePromotionAndItsImageOpensThePage() throws Exception {
        RoomTest.until(() -> live.mPlayView.mFloatPromotionView != null && live.mPlayView.mFloatPromotionView.isShowing());
        FloatPromotionView promotion = live.mPlayView.mFloatPromotionView;
        // The promotion is kept in a local variable so that the last wait still checks the same
        // view after the tap.
        promotion.getContentView().findViewById(R.id.float_promotion_image).performClick();
        RoomTest.until(() -> PromotionPanelTest.opened("http://" + System.getProperty("tmes.backend") + "/float-promo.html"));
        RoomTest.until(() -> !promotion.isShowing());
    }
}
