/*
 * Checks that the timed-gift list, asked for while the lottery win notice is up, is held back and
 * shows only after the notice is dismissed. The room is prepared as TreasureBoxTest prepares its
 * own. The test then opens the notice by hand, proves an outside tap leaves it open, and clicks
 * the gift entry. After the notice's confirm button closes it, the list is expected once the main
 * looper has run on.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tmes.biz.lottery.LotteryResultSelfWinBean;
import com.tencent.tmes.biz.lottery.view.LotteryWinnerNoticePopWindow;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.plugin.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's popup schedule: the box list asked for while the lottery win notice shows waits, and shows once the notice is closed. */
@RunWith(RobolectricTestRunner.class)
public class PopupScheduleTest extends PanelRoom {
    @Override
    void beforeEnter() {
        // Reuses TreasureBoxTest's pre-entry step, so this room is entered with the same
        // preparation as that test's room.
        new TreasureBoxTest().beforeEnter();
    }

    @Test
    public void aPopupAskedForDuringTheWinNoticeShowsAfterIt() throws Exception {
        RoomTest.until(() -> live.getTimerGiftView() != null && live.getTimerGiftView().getVisibility() == View.VISIBLE);
        TimerGiftView entry = live.getTimerGiftView();
        LotteryWinnerNoticePopWindow notice = new LotteryWinnerNoticePopWindow(live.getContext(), live);
        notice.setData("lot1", null, new LotteryResultSelfWinBean("g1", "", 1, null, "Coins x10"));
        notice.show();
        notice.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0)); // a tap beside it: only its button closes it
        assertTrue(notice.isShowing());

        pause();
        entry.findViewById(R.id.gift_container).performClick();
        assertFalse(entry.mTimerGiftListView.isShowing());

        pause();
        notice.findViewById(R.id.mBtnSignEnsure).performClick();
        assertFalse(notice.isShowing());
        // The list is not shown straight after the confirm tap, so two seconds of main-looper time
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(entry.mTimerGiftListView.isShowing());
    }
}
