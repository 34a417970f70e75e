package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The live room, started by the game's start command, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    ActivityController<LivePlayerProcessActivity> room;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LiveHost.setUp();
        wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        assertTrue(APIManager.start("token", 1, 0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        room = Robolectric.buildActivity(LivePlayerProcessActivity.class, intent).setup();
    }

    /** The device is on wifi (on mobile data the room asks before playing). */
    static void wifi() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        room.pause().stop().destroy();
        APIManager.sendCommand("exitService", "");
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(LiveHost.server.received), condition.getAsBoolean());
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void roomShowsTabsChannelsPlayerAndChat() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> !com.tencent.tmes.biz.room.Globals.getCurrentRoomId().isEmpty());
        assertEquals(2, ((ViewGroup) live.matchTabView.getChildAt(0)).getChildCount());
        assertTrue(hasText(live, "直播"));
        assertNotNull(live.getChatView());
        until(() -> live.mPlayView.mTVKPlayerManager.mVideoPlayer.isPlaying());
    }

    /** What the chat pop-up's send button hands to the room. */
    static void send(String text) {
        com.tencent.tme.notification.NotificationCenter.defaultCenter().publish(
                new com.tencent.tmes.biz.common.broadcast.LiveEvent.SendMsg(text, true, false, 0, 0));
    }

    @Test
    public void chatSendsToTheBackendAndShowsTheLine() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> !com.tencent.tmes.biz.room.Globals.getCurrentRoomId().isEmpty());
        send("");
        send("hello room");
        until(() -> live.getChatView().mChatList.toString().contains("hello room"));
        long chats = LiveHost.server.received.stream().filter(r -> r.startsWith("doChat ")).count();
        assertEquals(1, chats);
        assertTrue(LiveHost.server.received.stream().anyMatch(r -> r.startsWith("doChat ") && r.contains("hello room")));
    }
}
