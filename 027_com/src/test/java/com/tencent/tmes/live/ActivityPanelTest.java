/*
 * Opens the room's activity panel from the right-hand container's activity control, then checks
 * what the panel and its lottery dialog show and what they post to the backend. Each case runs in
 * the room that PanelRoom provides: live, pause, posted, received and latestPopup all come from
 * there. The room is in landscape, with windows sized as they request. RoomTest.until waits for
 * each state before the next step. Because the panel is a dialog read through
 * ShadowDialog.getLatestDialog, the panel reference is kept before the lottery dialog opens over
 * it. A last case draws a RedPotRelativeLayout on a recording canvas to check the paint styles of
 * its dot.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.tmes.biz.common.views.RedPotRelativeLayout;
import com.tencent.tmes.biz.right.activitypanel.ActivityPanelDialog;
import com.tencent.tmes.biz.right.activitypanel.ActivityPanelManager;
import com.tencent.tmes.biz.right.activitypanel.view.ActivityLotteryDialog;
import com.tencent.tmes.biz.right.gift.LiveRightContainer;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The room's activity tab opens the panel: an unfinished task gives nothing, a finished one is received and its prizes show; seeing every tab clears the entry's dot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land") // the room's landscape, where the panel holds its rows
public class ActivityPanelTest extends PanelRoom {
    /** Each window gets its measured size, as a device's window manager (and the start) gives it. */
    @Before
    public void windowsAtTheirSize() {
        // Set before each case and cleared after it, so the requested-size rule applies only to
        // this class's windows.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
    }

    @After
    public void windowsAtTheScreensSize() {
        System.clearProperty("robolectric.windowManager.useRequestedSize");
    }

    @Test
    public void theTabOpensThePanelAndAFinishedTaskIsReceived() throws Exception {
        LiveRightContainer right = live.mLiveRightContainer;
        RoomTest.until(() -> right.mLlyActivityCtrol.isShown());
        // The entry's red dot is visible before any tab has been seen; the end of this case
        // expects it gone.
        assertEquals(View.VISIBLE, right.mActivityRedPotView.getVisibility());
        pause();
        right.mLlyActivityCtrol.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityPanelDialog
                && RoomTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spend 10 coupons"));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(RoomTest.hasText(panel.getWindow().getDecorView(), "Team rewards"));

        LinearLayout tasks = panel.findViewById(R.id.mLlActivityConsume);
        // The second row's task is not finished, so this click must post nothing; the later count
        // of exactly one doMspeedActivityRecvTaskAward confirms it.
        tasks.getChildAt(1).findViewById(R.id.mBtnActivityConsumeState).performClick(); // not finished yet
        // the user's finger on 领取 at its place: the row lies whole on the panel
        View claim = tasks.getChildAt(0).findViewById(R.id.mBtnActivityConsumeState);
        int[] at = new int[2];
        claim.getLocationInWindow(at);
        // The centre of the claim button in window coordinates: for example, a button at (300,
        // 120) that is 80 by 40 gives the touch point (340, 140).
        float x = at[0] + claim.getWidth() / 2f, y = at[1] + claim.getHeight() / 2f;
        // A down and an up on the decor view pass through hit-testing, so the button is reached
        // only if its row lies within the panel where the finger lands.
        panel.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityLotteryDialog);
        // Exactly one award request, naming task spend10, and the lottery dialog lists the prize;
        // its ensure button then closes it.
        assertEquals(1, posted("doMspeedActivityRecvTaskAward"));
        assertTrue(received().stream().anyMatch(r -> r.startsWith("doMspeedActivityRecvTaskAward") && r.contains("spend10")));
        assertTrue(RoomTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Coins x50"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSignEnsure).performClick();

        ListView tabs = panel.findViewById(R.id.mLvActivityTab);
        // Clicking the second tab, which shows "Weekly crown", leaves every tab seen, so the
        // entry's dot must go.
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        RoomTest.until(() -> RoomTest.hasText(panel.getWindow().getDecorView(), "Weekly crown"));
        assertEquals(View.GONE, right.mActivityRedPotView.getVisibility());
    }

    @Test
    public void aReceivedTaskIsNotClaimedAgain() throws Exception {
        ActivityPanelManager.unInit(); // the panel another case of this class left open
        LiveRightContainer right = live.mLiveRightContainer;
        RoomTest.until(() -> right.mLlyActivityCtrol.isShown());
        pause();
        right.mLlyActivityCtrol.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityPanelDialog
                && RoomTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spend 10 coupons"));
        LinearLayout tasks = ShadowDialog.getLatestDialog().findViewById(R.id.mLlActivityConsume);
        View claim = tasks.getChildAt(0).findViewById(R.id.mBtnActivityConsumeState);
        claim.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityLotteryDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSignEnsure).performClick();
        pause();
        // The click is repeated after the award is received; the post count stays at 1, so no
        // second award request is sent.
        claim.performClick(); // the same button, now showing the task received
        pause();
        assertEquals(1, posted("doMspeedActivityRecvTaskAward"));
    }

    @Test
    public void thePanelClosedByBackNoLongerHoldsBackTheGuessPopup() throws Exception {
        ActivityPanelManager.unInit(); // the panel another case of this class left open
        LiveRightContainer right = live.mLiveRightContainer;
        RoomTest.until(() -> right.mLlyActivityCtrol.isShown());
        pause();
        right.mLlyActivityCtrol.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityPanelDialog && ShadowDialog.getLatestDialog().isShowing());
        // Once the panel is closed with back, PopupScheduleManager must allow the guess-notify
        // popup again.
        ShadowDialog.getLatestDialog().onBackPressed();
        pause();
        assertTrue(PopupScheduleManager.getInstance().judgePopupShouldShown(PopupScheduleManager.POPUP_PRIORITY_GUESS_NOTIFY, null));
    }

    @Test
    public void aRedPotLayoutDrawsItsDotFilledOnEveryDraw() {
        List<Paint.Style> circles = new ArrayList<>();
        // Records only the paint style of each drawCircle call, so the assertion sees the order of
        // fills and strokes.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(paint.getStyle());
            }
        };
        RedPotRelativeLayout layout = new RedPotRelativeLayout(live.getContext()); // no background
        FrameLayout parent = new FrameLayout(live.getContext());
        parent.addView(layout, 100, 100);
        // Measured and laid out at exactly 100 by 100, so the layout has a size to draw its dot
        // in.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 100);
        layout.setTipOn(true);
        parent.draw(canvas);
        // Each draw must give a filled circle and then a stroked one, so two draws give FILL,
        // STROKE, FILL, STROKE; the second draw catches a paint whose style stays changed after
        // the first.
        parent.draw(canvas); // a later redraw
        assertEquals(Arrays.asList(Paint.Style.FILL, Paint.Style.STROKE, Paint.Style.FILL, Paint.Style.STROKE), circles);
    }
}
