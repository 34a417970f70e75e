/*
 * A single Robolectric test follows the new manager from binding through opening the room in the
 * plugin process to the plugin's exit. It uses TgaTestSupport for the backend, the reset of static
 * state and polling. The room intent captured from the game's application is used to build a real
 * DLProxyActivity. Messages from TGAPluginManagerUtil and GameFunUtils then have to show up as
 * "Plugin2SDK n:" lines on the plugin's screen.
 */
package com.tencent.tga.livesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ryg.dynamicload.DLProxyActivity;
import com.tencent.tga.livesdk.service.server.GameFunUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TGAPluginManagerNewTest {
    @Test
    public void theGamesCallsReachThePluginProcessWhoseScreenGetsItsMessagesAndWhoseExitAnswersTheGame() throws Exception {
        TgaTestSupport.setUp();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Before init there is nothing bound, so availability is false.
        assertFalse("unbound: unavailable", TGAPluginManagerNew.available(3));
        TGAPluginManagerNew.init(TgaTestSupport.ACCOUNT, game);
        // init binds services asynchronously, so availability is polled for up to 5 seconds.
        assertTrue(TgaTestSupport.await(() -> TGAPluginManagerNew.available(1), 5000));

        assertTrue(TGAPluginManagerNew.firePlugin("t1", 1));
        // An array slot is used because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        assertTrue(TgaTestSupport.await(() -> (started[0] = shadowOf(game.getApplication()).getNextStartedActivity()) != null, 2000));
        Intent room = started[0];
        assertEquals("com.tencent.tga.liveplugin.live.LivePlayerProcessActivity", room.getStringExtra(DLProxyActivity.EXTRA_CLASS));
        // Building the proxy activity from the started intent actually runs the plugin screen that
        // the messages reach.
        ActivityController<DLProxyActivity> plugin = Robolectric.buildActivity(DLProxyActivity.class, room).setup();
        TGAPluginManagerUtil.battleInvitation("{\"room\":1}");
        GameFunUtils.callMidasPay(game, "{\"pay_num\":6}");
        // Idling delivers the posted messages before the screen text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = ((TextView) ((ViewGroup) plugin.get().findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(screen, screen.contains("\nPlugin2SDK 2: {Message=") && screen.contains("\nPlugin2SDK 1: {Message={\"room\":1}}")
                && screen.contains("\nPlugin2SDK 3: {MidasBack={\"type\":2,\"tips\":\"支付出错\",\"result\":\"-1\""));
        // Destroying the plugin activity makes the game receive one Live.OnLive {"type":1},
        // checked below.
        plugin.destroy();
        assertEquals("the plugin's and the game's services are bound", 2, shadowOf(game.getApplication()).getBoundServiceConnections().size());
        assertEquals("[Live.OnLive {\"type\":1}]", TgaTestSupport.game.toString());
    }
}
