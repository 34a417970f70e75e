/*
 * Robolectric tests of WXGameLiveWrapper and WXGameLive, run against loopback servers. Callback
 * messages land in a shared list, and next polls it. The first test installs a fake WeChat
 * package, checks support for good and unparseable JSON, loads the live web view and expects an
 * authorize request. It then posts a message into the page's JavaScript bridge. The second test
 * listens on a local socket as the RTMP endpoint and waits for the pusher's connected log line to
 * carry the bitrate given in the call.
 */
package com.tencent.wx.gamelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.tencent.tmgp.speedmobile.speedmobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.LoopbackServers;

@RunWith(RobolectricTestRunner.class)
public class WXGameLiveWrapperTest {
    /**
     * A copy-on-write list, because callbacks may add from other threads while the test thread
     * removes.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Polls up to 250 times at 20 ms, about 5 s. If nothing arrives, remove(0) throws
     * IndexOutOfBoundsException and fails the test.
     */
    private String next() throws InterruptedException {
        for (int i = 0; i < 250 && events.isEmpty(); i++) Thread.sleep(20);
        return events.remove(0);
    }

    @Test
    public void checksSupportLoadsTheWidgetAndAsksForAuthorization() throws Exception {
        LoopbackServers.start();
        speedmobile game = Robolectric.buildActivity(speedmobile.class).setup().get();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.versionName = "8.0.1";
        // WeChat is installed in Robolectric's package manager with a version name, since the
        // support check below is expected to succeed with it.
        shadowOf(game.getPackageManager()).installPackage(weChat);

        WXGameLiveWrapper.checkSupport("{\"appid\":\"wx0123456789abcdef\",\"renderer\":\"Adreno\"}", true, events::add);
        assertEquals("WXGameLive_{\"type\":\"isSupport\", \"result\":0}", next());
        WXGameLiveWrapper.checkSupport("not json", true, events::add);
        // Input that is not JSON is expected to give result -6.
        assertEquals("WXGameLive_{\"type\":\"isSupport\", \"result\":-6}", next());

        WXGameLiveWrapper.init("Speed", "wx0123456789abcdef", "ilink");
        WXGameLiveWrapper.loadLiveWebView("openid1", "token1");
        assertEquals("WXGameLive_{\"type\":\"authorize\",\"taskid\":1}", next());
        assertTrue(WXGameLiveWrapper.isWidgetExisted());
        WXGameLiveWrapper.postGameMessage("{\"type\":\"hi\"}");
        assertTrue(shadowOf(WXGameLiveWrapper.getWebView()).getLastEvaluatedJavascript()
                .endsWith("WxGameJsCoreBridge.messageHandler({\"type\":\"hi\"})"));
    }

    @Test
    public void startPublishGivesThePusherTheBitrateOfThatCall() throws Exception {
        Robolectric.buildActivity(speedmobile.class).setup();
        WXGameLiveWrapper.init("Speed", "wx0123456789abcdef", "ilink");
        // Port 0 lets the system pick a free port, and backlog 1 on loopback is enough for the
        // single pusher connection.
        try (ServerSocket rtmp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            WXGameLive.sharedInstance().startPublish("rtmp://127.0.0.1:" + rtmp.getLocalPort() + "/live", 720, 2000, 30, 2, 0);
            String connected = null;
            for (int i = 0; i < 250 && connected == null; i++) {
                Thread.sleep(20);
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RtmpPusher")) {
                    if (item.msg.startsWith("connected")) connected = item.msg;
                }
            }
            // The 2000 passed to startPublish is expected as 2000000 in the log, a factor of 1000.
            // If no connected line came within about 5 s, connected is null and contains throws.
            assertTrue(connected, connected.contains(" bitrate 2000000 "));
        }
    }
}
