/*
 * Checks the game's image and video share calls against the messages they send the engine, each
 * result carried as region|code|text. The first share, with a token, sends nothing at once. After
 * that each share call sends one message, in call order: -2 with neither app nor token, -3 for an
 * empty path, 0 on success and -3 naming a missing video file.
 */
package com.tencent.tmgp.speedmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareTest {
    @Test
    public void sharesWithATokenAndReportsMissingFiles() throws Exception {
        List<String> sent = new ArrayList<>();
        UnityPlayer.addMessageSink((obj, method, msg) -> sent.add(obj + "." + method + ":" + msg));
        speedmobile game = Robolectric.buildActivity(speedmobile.class).setup().get();
        File image = File.createTempFile("shot", ".png");
        // One byte is written so the image path names an existing, non-empty file.
        Files.write(image.toPath(), new byte[]{1});

        game.WeiboShareImage("cn", "t", true, "tok", image.getPath(), "a");
        assertEquals(0, sent.size());
        game.AwakeWeibo();
        // The support check reports false here, so the shares below cannot go through the app.
        assertFalse(game.checkWeiboSupport());
        game.WeiboShareImage("cn", "t", false, "", image.getPath(), "a");
        game.WeiboShareImage("cn", "t", true, "tok", "", "a");
        game.WeiboShareImage("cn", "t", false, "", image.getPath(), "a");
        // Adding .mp4 to the image path names a file that does not exist, so the error text
        // carries that path.
        game.WeiboShareVideo("cn", "t", false, "", image.getPath() + ".mp4", "");
        assertEquals("[NssNativeMessageReceiver.OnWeiboShareResult:cn|-2|Weibo app not installed and no access token, "
                + "NssNativeMessageReceiver.OnWeiboShareResult:cn|-3|no file to share, "
                + "NssNativeMessageReceiver.OnWeiboShareResult:cn|0|ok, "
                + "NssNativeMessageReceiver.OnWeiboShareResult:cn|-3|video not found: " + image.getPath() + ".mp4]", sent.toString());
    }
}
