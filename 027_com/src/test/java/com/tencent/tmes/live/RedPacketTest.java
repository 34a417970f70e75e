/*
 * Walks through the red packet flow in the room. The entry shows the broadcast's tips text.
 * Tapping it requests the available amount, opens the dialog and hides the entry. Closing right
 * after tapping the open icon must post no grab and bring the entry back. A second open must post
 * exactly one grab, show a prize of 12 and then lead to one list request. openFrom is the shared
 * step that opens the dialog and checks that the entry is gone.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.tencent.tmes.biz.redpacket.view.RedpacketEntryView;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red packet broadcast shows the entry; a dialog closed before the packet opens grabs nothing; opening it grabs and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends PanelRoom {
    @Test
    public void grabbingARedPacketShowsTheResult() throws Exception {
        RoomTest.until(() -> live.mPlayView.mRedpacketEntryView != null);
        RedpacketEntryView entry = live.mPlayView.mRedpacketEntryView;
        assertEquals("Red packets are falling", ((TextView) entry.findViewById(R.id.entry_tips)).getText().toString());
        View dialog = openFrom(entry);
        assertFalse(dialog.findViewById(R.id.no_prize_desc).isShown()); // packets remain: no "all gone" line
        dialog.findViewById(R.id.open_redpacket_icon).performClick();
        dialog.findViewById(R.id.close).performClick(); // closed before the packet opens: no grab, the entry comes back
        pause();
        assertEquals(0, posted("doMspeedGrabHongbao"));
        assertEquals(View.VISIBLE, entry.getVisibility());

        openFrom(entry).findViewById(R.id.open_redpacket_icon).performClick();
        RoomTest.until(() -> dialog.findViewById(R.id.prize_container).isShown());
        assertEquals(1, posted("doMspeedGrabHongbao"));
        assertEquals("12", ((TextView) dialog.findViewById(R.id.result_prize)).getText().toString());
        // The list request follows the grab's network answer, so it is waited for rather than
        // asserted at once.
        RoomTest.until(() -> posted("getMspeedHongbaoList") == 1);
    }

    static View openFrom(RedpacketEntryView entry) throws Exception {
        // The request value is read before the click, so the wait needs a request made by this
        // open and not an earlier one.
        long asked = posted("getMspeedHongbaoAvailableAmount");
        entry.performClick();
        // A fresh amount request and a showing popup window must both be seen in the same check
        // before the dialog is taken.
        RoomTest.until(() -> posted("getMspeedHongbaoAvailableAmount") > asked
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(View.GONE, entry.getVisibility());
        return latestPopup();
    }
}
