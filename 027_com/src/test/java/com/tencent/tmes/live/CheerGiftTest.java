/*
 * Waits for the room's gift entry, clicks it, and checks that the cheer popup lists both teams'
 * gifts while its no-match view stays hidden.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cheer gifts from the room's gift entry: the panel offers both teams' gifts of the running match. */
@RunWith(RobolectricTestRunner.class)
public class CheerGiftTest extends PanelRoom {
    @Test
    public void theGiftEntryOpensTheCheerPanelWithBothTeamsGifts() throws Exception {
        RoomTest.until(() -> live.mLiveRightContainer.mPayGiftViewEntry != null);
        pause();
        live.mLiveRightContainer.mPayGiftViewEntry.performClick();
        // Waits until the support popup is shown and holds both "Red horn" and "Blue horn" before
        // reading its views.
        RoomTest.until(() -> live.isPopSupportViewShow() && RoomTest.hasText(latestPopup(), "Red horn") && RoomTest.hasText(latestPopup(), "Blue horn"));
        assertEquals(View.GONE, latestPopup().findViewById(R.id.ll_no_match).getVisibility());
    }
}
