package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.tmes.biz.right.activitypanel.ActivityPanelDialog;
import com.tencent.tmes.biz.right.activitypanel.view.ActivityLotteryDialog;
import com.tencent.tmes.biz.right.gift.LiveRightContainer;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The room's activity tab opens the panel: an unfinished task gives nothing, a finished one is received and its prizes show; seeing every tab clears the entry's dot. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPanelTest extends PanelRoom {
    @Test
    public void theTabOpensThePanelAndAFinishedTaskIsReceived() throws Exception {
        LiveRightContainer right = live.mLiveRightContainer;
        RoomTest.until(() -> right.mLlyActivityCtrol.isShown());
        assertEquals(View.VISIBLE, right.mActivityRedPotView.getVisibility());
        pause();
        right.mLlyActivityCtrol.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityPanelDialog
                && RoomTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Spend 10 coupons"));
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(RoomTest.hasText(panel.getWindow().getDecorView(), "Team rewards"));

        LinearLayout tasks = panel.findViewById(R.id.mLlActivityConsume);
        tasks.getChildAt(1).findViewById(R.id.mBtnActivityConsumeState).performClick(); // not finished yet
        tasks.getChildAt(0).findViewById(R.id.mBtnActivityConsumeState).performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof ActivityLotteryDialog);
        assertEquals(1, posted("doMspeedActivityRecvTaskAward"));
        assertTrue(received().stream().anyMatch(r -> r.startsWith("doMspeedActivityRecvTaskAward") && r.contains("spend10")));
        assertTrue(RoomTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Coins x50"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSignEnsure).performClick();

        ListView tabs = panel.findViewById(R.id.mLvActivityTab);
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        RoomTest.until(() -> RoomTest.hasText(panel.getWindow().getDecorView(), "Weekly crown"));
        assertEquals(View.GONE, right.mActivityRedPotView.getVisibility());
    }
}
