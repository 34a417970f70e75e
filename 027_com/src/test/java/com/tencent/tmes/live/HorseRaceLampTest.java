/*
 * Waits for the backend's marquee broadcast to make the lamp visible in the player's state view.
 * It checks the lamp's text, then checks the marquee's scroll mode after a pause.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.MarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend's marquee broadcast runs across the top of the video. */
@RunWith(RobolectricTestRunner.class)
public class HorseRaceLampTest extends PanelRoom {
    @Test
    public void theMarqueeBroadcastRunsOverTheVideo() throws Exception {
        // mPlayerStateView can still be null when the room opens, so it is checked before the lamp
        // is looked up.
        RoomTest.until(() -> live.mPlayView.mPlayerStateView != null
                && live.mPlayView.mPlayerStateView.findViewById(R.id.mHorseRaceLampView).getVisibility() == View.VISIBLE);
        View lamp = live.mPlayView.mPlayerStateView.findViewById(R.id.mHorseRaceLampView);
        assertTrue(RoomTest.hasText(lamp, "Fan9 sent Red horn x3"));
        pause();
        // After a second of main-looper time, the marquee's scroll mode must read 2.
        assertEquals(2, ((MarqueeTextView) lamp.findViewById(R.id.mMarqueeTextView)).getScrollMode());
    }
}
