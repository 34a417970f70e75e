package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cheer gifts from the room's gift entry: with no match running the panel says so. */
@RunWith(RobolectricTestRunner.class)
public class CheerGiftTest extends PanelRoom {
    @Test
    public void theGiftEntryOpensTheCheerPanelWhichTellsThereIsNoMatch() throws Exception {
        RoomTest.until(() -> live.mLiveRightContainer.mPayGiftViewEntry != null);
        pause();
        live.mLiveRightContainer.mPayGiftViewEntry.performClick();
        RoomTest.until(() -> live.isPopSupportViewShow());
        View panel = latestPopup();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_no_match).getVisibility());
        assertTrue(RoomTest.hasText(panel, "当前没有进行中的赛事"));
    }
}
