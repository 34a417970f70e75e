/*
 * Tests the old manager, which starts its activities from UnityPlayer.currentActivity. After init
 * against the local backend, it opens the room with the fire type as its position, then opens the
 * popup with pop_info carrying the account. Destroying the popup sends the game one OnLive
 * message.
 */
package com.tencent.tga.livesdk;

import android.app.Activity;
import android.content.Intent;

import com.loopj.android.tgahttp.Configs.Configs;
import com.ryg.dynamicload.DLProxyActivity;
import com.tencent.tga.livesdk.uitl.NoDoubleClickUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TGAPluginManagerOldTest {
    @Before
    public void setUp() throws Exception {
        TgaTestSupport.setUp();
        // The old manager starts activities from UnityPlayer.currentActivity, and nextStarted
        // reads from the same activity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theGameOpensTheRoomAndThePopupAndHearsTheirExit() throws Exception {
        // Not available before init.
        assertFalse(TGAPluginManagerOld.available());
        TGAPluginManagerOld.init(TgaTestSupport.ACCOUNT);
        assertTrue(TgaTestSupport.await(() -> TGAPluginManagerOld.available(3), 5000));

        TGAPluginManagerOld.firePlugin("t2", 1);
        Intent room = nextStarted();
        assertEquals("com.tencent.tga.liveplugin.live.LivePlayerActivity", room.getStringExtra(DLProxyActivity.EXTRA_CLASS));
        // The fire type 1 is passed on as the position extra.
        assertEquals(1, room.getIntExtra("position", 0));

        // Clears the double-click guard so the second firePlugin right after the first is not
        // ignored.
        TgaTestSupport.set(NoDoubleClickUtils.class, "lastClick", 0L);
        TGAPluginManagerOld.firePlugin("t2", Configs.UNITY_TO_POP);
        Intent pop = nextStarted();
        assertEquals("com.tencent.tga.liveplugin.live.LivePopActivity", pop.getStringExtra(DLProxyActivity.EXTRA_CLASS));
        // pop_info carries the openid o1 from TgaTestSupport.ACCOUNT.
        assertTrue(pop.getStringExtra("pop_info").contains("\"openid\":\"o1\""));

        // The popup is created and destroyed at once; its exit is what reaches the game.
        Robolectric.buildActivity(DLProxyActivity.class, pop).setup().destroy();
        assertEquals("[Live.OnLive {\"type\":1}]", TgaTestSupport.game.toString());
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Returns null if nothing was started within 1 second.
        TgaTestSupport.await(() -> (next[0] = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity()) != null, 1000);
        return next[0];
    }
}
