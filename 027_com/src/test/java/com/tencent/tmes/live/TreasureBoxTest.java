/*
 * Drives the treasure box entry of an opened room: beforeEnter seeds a saved watch time under the
 * room's preferences name before the room enters, then the test waits for the entry, opens its box
 * list, taps a box not yet due and then a due box. The first tap must post nothing to the backend
 * and only show that box's tip; the second must post a receive call naming box1, mark the first
 * box received and leave the entry no longer receivable.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Treasure boxes in the room: the entry, the box list, receiving a due box, a tap on a box not yet due. */
@RunWith(RobolectricTestRunner.class)
public class TreasureBoxTest extends PanelRoom {
    @Override
    void beforeEnter() {
        // the room's preferences file, named as GameBean.init names it when the room opens
        com.tencent.tmes.biz.common.bean.GameBean bean = com.tencent.tmes.biz.room.Globals.getGameBeanSafe();
        // Set before saveLiveWatchTime so the watch time is written under the same preferences
        // name the room reads once it opens.
        com.tencent.tmes.uitl.SPUtils.SPTAG = "tga_" + bean.gameUid + bean.partition;
        com.tencent.tmes.biz.common.util.LiveShareUitl.saveLiveWatchTime(RuntimeEnvironment.getApplication(), 10);
    }

    @Test
    public void aDueBoxIsReceivedAndABoxNotYetDueOnlyShowsItsTip() throws Exception {
        RoomTest.until(() -> live.getTimerGiftView() != null && live.getTimerGiftView().getVisibility() == View.VISIBLE);
        TimerGiftView entry = live.getTimerGiftView();
        // The entry holds the four boxes the backend's box list answers with.
        assertEquals(4, entry.mBoxs.size());
        assertTrue(entry.isReceiveable());
        // The label text changes only after the entry has checked its boxes, so it is polled
        // rather than asserted at once.
        RoomTest.until(() -> "可领取".equals(entry.mGiftIcon.getText().toString()));

        pause();
        entry.findViewById(R.id.gift_container).performClick();
        assertTrue(entry.mTimerGiftListView.isShowing());
        // Opening the list hides the entry itself until the list closes.
        assertEquals(View.GONE, entry.getVisibility());

        tap(entry.mTimerGiftListView.mGift2);
        // A box not yet due must not reach the backend; the tap only shows its tip popup.
        assertEquals(0, posted("doMspeedRecvTreasureBox"));
        assertTrue(RoomTest.hasText(latestPopup(), "Silver box"));

        pause();
        tap(entry.mTimerGiftListView.mGift1);
        // recv_state turns to 1 only once the backend's answer to the receive call has been
        // handled, hence the wait.
        RoomTest.until(() -> entry.mBoxs.get(0).recv_state == 1);
        assertTrue(received().stream().anyMatch(r -> r.startsWith("doMspeedRecvTreasureBox") && r.contains("box1")));
        assertTrue(RoomTest.hasText(latestPopup(), "Coins x10"));
        assertFalse(entry.isReceiveable());
    }
}
