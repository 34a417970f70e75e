/*
 * Robolectric tests of QQMusicMediaPlayerWrapper, using a loopback server from LoopbackServers.
 * One test walks a single player through misuse, a malformed url, a song, pause, stop and a
 * failing source, checking the error text, state and position after each step. The other feeds a
 * state change in directly.
 */
package com.tencent.tmgp.speedmobile.qqmusic4nss_androidlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LoopbackServers;

@RunWith(RobolectricTestRunner.class)
public class QQMusicMediaPlayerWrapperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void playsASongAndReportsMisuseAndBadSources() throws Exception {
        String base = LoopbackServers.start();
        QQMusicMediaPlayerWrapper player = new QQMusicMediaPlayerWrapper();
        // Play before Init is expected to record an error description, not throw.
        player.Play();
        assertEquals("null == mInnerPlayer", player.GetErrorDesc());

        player.Init(null);
        player.Prepare(context, "not a url");
        assertEquals("input url is malformed", player.GetErrorDesc());
        player.Prepare(context, base + "/song.wav");
        assertFalse(player.HasError());
        assertEquals(100, player.GetBufferPercentage());

        player.Play();
        // Robolectric's main looper runs nothing until it is idled. idleFor moves its clock 50 ms
        // so playback can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(4, player.GetState());
        player.Pause();
        int at = player.GetCurTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The position must have advanced by at least the 50 ms idled, and must not move while
        // paused.
        assertTrue(at >= 50);
        assertEquals(at, player.GetCurTime());

        player.Stop();
        player.Resume();
        // Resume after Stop is expected to set the error flag.
        assertTrue(player.HasError());
        player.Prepare(context, base + "/rpc_proxy/fcgi-bin/music_open_api.fcg");
        assertEquals("Prepare failed!", player.GetErrorDesc());
        player.Term();
    }

    @Test
    public void errorStateIsFlaggedWhenItArrives() {
        QQMusicMediaPlayerWrapper player = new QQMusicMediaPlayerWrapper();
        player.onStateChanged(null, 9);
        assertTrue(player.HasError());
    }
}
