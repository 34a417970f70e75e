/*
 * Opens the popup TV (live type 2) over the game after init. The test waits for the stream's first
 * frame to hide the loading view, then checks two ways out. The enter button finishes the popup
 * and starts LivePlayerProcessActivity. The close button finishes it only after its animation time
 * has passed. popup() sleeps before each start, so a second launch in the same test is not taken
 * as a double tap.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.room.LivePopActivity;
import com.tencent.tmes.plugin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The popup TV (live type 2) over the game, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PopTvTest {
    @After
    public void tearDown() {
        // Ending the service after each test leaves no popup state for the next one.
        APIManager.sendCommand("exitService", "");
    }

    private static ActivityController<LivePopActivity> popup() throws Exception {
        Thread.sleep(600); // past the double-tap guard of the popup's launch and buttons
        // The start call uses live type 2 and must return true before the started intent is read.
        assertTrue(APIManager.start("token", 2, 1));
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The popup is built from the intent that APIManager.start fired, so it gets the same
        // extras.
        return Robolectric.buildActivity(LivePopActivity.class, intent).setup();
    }

    @Test
    public void popupPlaysShowsItsBarEntersTheRoomOrClosesWithItsAnimation() throws Exception {
        LiveHost.setUp();
        RoomTest.wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        ActivityController<LivePopActivity> controller = popup();
        LivePopActivity pop = controller.get();
        View loading = pop.findViewById(R.id.mLlyLoadingContent);
        // The loading view goes away at the stream's first frame, so the buttons are checked only
        // after that.
        RoomTest.until(() -> loading.getVisibility() == View.GONE); // the stream's first frame
        View enter = pop.findViewById(R.id.mIvFullScreen);
        assertTrue(enter.isShown());
        enter.performClick();
        // The popup is finishing, and the next started activity is the room, so the enter button
        // moved the user into the room.
        assertTrue(pop.isFinishing());
        Intent room = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePlayerProcessActivity.class.getName(), room.getComponent().getClassName());
        // The first popup is taken down before the second launch.
        controller.pause().stop().destroy();

        controller = popup();
        LivePopActivity second = controller.get();
        // A second sleep puts the close tap past the guard on the popup's buttons, which the
        // launch started.
        Thread.sleep(600);
        second.findViewById(R.id.imageview_colse).performClick();
        // Right after the tap the popup is still open, because the close waits for its animation.
        assertTrue(!second.isFinishing());
        // The close has finished once 400 ms of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(second.isFinishing());
        controller.pause().stop().destroy();
    }
}
