/*
 * Checks the choice lottery of the league room. The room first opens in room2, and the league tab
 * then switches to room1, where the backend's lottery shows its entrance with the keyword "your
 * pick". Opening the entrance shows the two choices. Picking one must post setMspeedLotteryChoice
 * exactly once with the lottery id lot2.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertTrue;

import com.tencent.tmes.biz.lottery.view.LotteryEntranceView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The league room's choice lottery from the backend: its panel offers the choices, and picking one joins with it. */
@RunWith(RobolectricTestRunner.class)
public class LotteryChoiceTest extends PanelRoom {
    @Test
    public void pickingAChoiceJoinsTheLottery() throws Exception {
        // room2 must be current before the league tab is clicked, so the switch to room1 below is
        // caused by the tab.
        RoomTest.until(() -> "room2".equals(Globals.getCurrentRoomId()));
        live.matchTabView.findViewWithTag("league").performClick();
        // The wait covers three conditions: the room has switched, the entrance is shown, and the
        // entrance's keyword has been filled in.
        RoomTest.until(() -> "room1".equals(Globals.getCurrentRoomId()) && live.mPlayView.lotteryEntranceView != null
                && live.mPlayView.lotteryEntranceView.isShown()
                && "your pick".equals(live.mPlayView.lotteryEntranceView.mTvLotteryEntryKeyword.getText().toString()));
        LotteryEntranceView entrance = live.mPlayView.lotteryEntranceView;
        // Without this pause, the click would fall within a second of earlier taps and count as
        // one with them.
        pause();
        entrance.performClick();
        RoomTest.until(() -> RoomTest.hasText(latestPopup(), "Red wins") && RoomTest.hasText(latestPopup(), "Blue wins"));
        // The first single-choice item in the popup is the one picked.
        latestPopup().findViewById(R.id.rl_single_choice_item).performClick();
        RoomTest.until(() -> posted("setMspeedLotteryChoice") == 1);
        // The assertion message prints every received command, so a failure shows what was posted
        // instead.
        assertTrue(received().toString(), received().stream().anyMatch(r -> r.startsWith("setMspeedLotteryChoice") && r.contains("lot2")));
    }
}
