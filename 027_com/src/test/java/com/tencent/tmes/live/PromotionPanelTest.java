/*
 * Exercises the live room's promotion overlay from the moment it shows. With no active network, a
 * tap on its image leaves it open and shows a warning toast. Once wifi is restored, the same tap
 * closes it and opens the promoted URL. A second test taps the close button with real down and up
 * touches at its on-screen position and expects the page not to open. A third destroys the live
 * view and expects the overlay dismissed. Whether a page opened is judged only from log lines
 * under the web view's tag.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.tmes.biz.common.views.PromotionPanel;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The backend's overlay promotion shows when the room's config arrives; its image opens the promoted page; it goes with the room. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPanelTest extends PanelRoom {
    {
        // An instance initializer runs when JUnit constructs the test object, before any @Before
        // method, so the inherited promotionsSeen flag is false when the room is set up.
        promotionsSeen = false;
    }

    /** The game's web view opened the page (its stand-in logs the URL). */
    static boolean opened(String url) {
        // Scans every captured message under that tag and matches by prefix, so anything logged
        // after the URL, such as a query, still counts.
        return ShadowLog.getLogsForTag("MSDKWebView").stream().anyMatch(l -> l.msg.startsWith("openUrl " + url));
    }

    @Test
    public void theOverlayShowsAndItsImageOpensThePage() throws Exception {
        RoomTest.until(() -> live.mPromotionPanel != null && live.mPromotionPanel.isShowing());
        PromotionPanel panel = live.mPromotionPanel;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(
                android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        panel.findViewById(R.id.click_area).performClick(); // offline: a warning, the panel stays
        org.junit.Assert.assertTrue(panel.isShowing() && org.robolectric.shadows.ShadowToast.showedToast("网络异常"));
        RoomTest.wifi();
        panel.findViewById(R.id.click_area).performClick();
        assertFalse(panel.isShowing());
        RoomTest.until(() -> opened("http://" + System.getProperty("tmes.backend") + "/promo.html"));
    }

    @Test
    public void itsCloseButtonTakesATapAndClosesIt() throws Exception {
        RoomTest.until(() -> live.mPromotionPanel != null && live.mPromotionPanel.isShowing());
        PromotionPanel panel = live.mPromotionPanel;
        View close = panel.findViewById(R.id.promotion_close);
        // Until layout has run, the close view has no size and its window location means nothing,
        // so the touch coordinates are read only after this.
        RoomTest.until(() -> close.getWidth() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        View window = panel.getWindow().getDecorView();
        // The touches go to the decor view two pixels inside the close button's top-left corner.
        // The window's own hit testing then picks the view that gets the tap, unlike performClick,
        // which would bypass the overlap with the picture's tap area.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        pause();
        assertFalse(panel.isShowing());
        assertFalse(opened("http://" + System.getProperty("tmes.backend") + "/promo.html")); // the picture's tap area is under it
    }

    @Test
    public void leavingTheRoomClosesTheOverlay() throws Exception {
        RoomTest.until(() -> live.mPromotionPanel != null && live.mPromotionPanel.isShowing());
        live.onDestroy(); // as the room Activity's onDestroy does
        assertFalse(live.mPromotionPanel.isShowing());
    }
}
