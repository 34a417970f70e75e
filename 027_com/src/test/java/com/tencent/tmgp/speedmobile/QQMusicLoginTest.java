/*
 * Runs the game's music-service login end to end against loopback servers: the game activity
 * starts the entry activity for a result, the entry activity obtains an auth code, is paused and
 * restarted so it polls the login and finishes, and its result is handed back to the game. The
 * game must then send the engine a login message whose fields match its own login result. A
 * payload that fails decryption must throw and send nothing.
 */
package com.tencent.tmgp.speedmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.tmgp.speedmobile.qqmusiclogin.QQ_2_EntryActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.LoopbackServers;

@RunWith(RobolectricTestRunner.class)
public class QQMusicLoginTest {
    @Test
    public void loginThroughTheMusicServiceReachesTheGame() throws Exception {
        LoopbackServers.start();
        List<String> sent = new ArrayList<>();
        UnityPlayer.addMessageSink((obj, method, msg) -> sent.add(obj + "." + method + ":" + msg));
        speedmobile game = Robolectric.buildActivity(speedmobile.class).setup().get();

        // The static code is cleared so the wait below sees only the code this run obtains.
        QQ_2_EntryActivity.authCode = null;
        game.QQMusicLoginViaQQ("127.0.0.1", "dev1");
        Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
        ActivityController<QQ_2_EntryActivity> login = Robolectric.buildActivity(QQ_2_EntryActivity.class, request).setup();
        // The code is set from another thread; this waits up to 250 rounds of 20 ms, about 5 s.
        for (int i = 0; i < 250 && QQ_2_EntryActivity.authCode == null; i++) Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        login.pause().stop().restart(); // back from the mini app: the login is polled
        for (int i = 0; i < 250 && !login.get().isFinishing(); i++) Thread.sleep(20);
        ShadowActivity done = shadowOf(login.get());
        // Hands the entry activity's result to the game as the system would on its return.
        shadowOf(game).receiveResult(request, done.getResultCode(), done.getResultIntent());

        String answer = sent.get(sent.size() - 1);
        // The message carries three fields split by |: 16 word characters, a word, then digits.
        assertTrue(answer, answer.matches("musicGo\\.ReceiveQQMusicLoginResult:\\w{16}\\|\\w+\\|\\d+"));
        // The game keeps the same three fields, joined by commas instead of bars.
        assertEquals(answer.substring(answer.indexOf(':') + 1).replace('|', ','), game.getLoginResult());

        // a payload that is not the service's cipher text is refused and nothing reaches the game
        int before = sent.size();
        assertThrows(Exception.class, () -> game.tryDecrypt("bm90IGEgY2lwaGVy"));
        assertEquals(before, sent.size());
    }
}
