/*
 * Starts the live room the way the game does. Set-up sends logs to stdout, prepares the host and
 * forces wifi. It then sends init, waits for its callback, expects start to succeed and builds the
 * activity from the intent that start queued. The until, hasText and wifi helpers are shared:
 * other tests in the package call RoomTest.until and RoomTest.hasText, and call wifi to restore
 * the network after cutting it. The tests cover the room's layout, leaving by the back icon, tab,
 * channel and line switching, chat both ways, the schedule's subscribe dialog, bundle downloads,
 * tab schemas, hot words and the web panel's hold on the player. Tear-down destroys the activity
 * unless a test already has, then ends the service.
 */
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
    /**
     * Kept so tear-down can drive the activity through pause, stop and destroy; tests reach the
     * activity itself through get().
     */
    ActivityController<LivePlayerProcessActivity> room;

    @Before
    public void setUp() throws Exception {
        // Robolectric's captured log lines are also printed to the console, so the room's logs
        // show in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LiveHost.setUp();
        LiveHost.server.received.clear(); // the commands this room posts
        wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        // The room is built from the next intent in the application's started-activity queue, the
        // one start has just queued.
        assertTrue(APIManager.start("token", 1, 0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        room = Robolectric.buildActivity(LivePlayerProcessActivity.class, intent).setup();
    }

    /** The device is on wifi (on mobile data the room asks before playing). */
    static void wifi() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // A connected, available wifi network, with type TYPE_WIFI and subtype 0.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // A test may already have destroyed the activity, as the back-icon test does, so the
        // lifecycle calls run only when it is still alive.
        if (!room.get().isDestroyed()) {
            room.pause().stop().destroy();
        }
        APIManager.sendCommand("exitService", "");
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked at most 200 times. After each false check the main looper clock
        // moves 100 ms and the thread sleeps 25 ms so other threads can answer. That is at most 20
        // s of looper time and about 5 s of real sleep. The assignment inside the loop test keeps
        // the last result for the assertion.
        boolean held = false;
        for (int i = 0; i < 200 && !(held = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // On a time-out the failure message lists every command the server received, showing what
        // the room did or did not ask for.
        assertTrue(String.valueOf(LiveHost.server.received), held);
    }

    static boolean hasText(View v, String text) {
        // Only shown TextViews count, so text in a hidden subtree never matches; the match is by
        // substring, and the depth-first search stops at the first hit.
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
        // The first child of the match tab view must hold exactly three channel tabs.
        assertEquals(3, ((ViewGroup) live.matchTabView.getChildAt(0)).getChildCount());
        assertTrue(hasText(live, "直播"));
        assertNotNull(live.getChatView());
        until(() -> live.mPlayView.mTVKPlayerManager.mVideoPlayer.isPlaying());
        assertTrue(com.tencent.tmes.biz.room.Globals.mFont != android.graphics.Typeface.MONOSPACE); // the SDK's font asset
    }

    @Test
    public void backIconLeavesTheRoomAndTheGameGetsItsQuitAnswer() throws Exception {
        // The back icon only finishes the activity; the explicit lifecycle calls then destroy it
        // before the quit callback is awaited, and tear-down skips them afterwards.
        room.get().findViewById(com.tencent.tmes.plugin.R.id.back_icon).performClick();
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        // The quit answer's payload must carry sdkType "1".
        assertTrue(LiveHost.await("quitCallBack").contains("\"sdkType\":\"1\""));
    }

    @Test
    public void titleTabsSwitchLiveJalderelWebAndChannelTabsSwitchTheRoom() throws Exception {
        LiveView live = room.get().mLiveView;
        // room2 is the room current after start; the league tab must then switch to room1 with
        // live id vid_room1 and playing video.
        until(() -> "room2".equals(com.tencent.tmes.biz.room.Globals.getCurrentRoomId()));
        // a channel tab: the league channel's first room plays
        live.matchTabView.findViewWithTag("league").performClick();
        until(() -> "vid_room1".equals(com.tencent.tmes.biz.room.Globals.mLiveid) && live.mPlayView.mTVKPlayerManager.mVideoPlayer.isPlaying());
        assertEquals("room1", com.tencent.tmes.biz.room.Globals.getCurrentRoomId());
        // title tabs from tv_tab_list: the jalderel tab opens its page over the paused player, web puts its page
        // in place of it, live hides the web page and plays again
        ViewGroup pages = live.findViewById(com.tencent.tmes.plugin.R.id.tab_page_container);
        live.mTitleView.doClick(com.tencent.tmes.biz.title2.bean.DefaultTagID.JALDEREL);
        until(() -> pages.getChildCount() == 1);
        assertTrue(!live.mPlayView.mTVKPlayerManager.isPlaying());
        // The jalderel page's top margin is saved so the web page's top padding can be compared
        // with it.
        int pageTop = ((ViewGroup.MarginLayoutParams) pages.getChildAt(0).getLayoutParams()).topMargin;
        live.mTitleView.doClick(com.tencent.tmes.biz.title2.bean.DefaultTagID.WEB);
        assertEquals(1, pages.getChildCount());
        assertTrue(pages.getChildAt(0) instanceof com.tencent.tmes.webview.GameCenterWebView);
        assertEquals(pageTop, pages.getChildAt(0).getPaddingTop()); // below the title tabs, as the jalderel page
        live.mTitleView.doClick(com.tencent.tmes.biz.title2.bean.DefaultTagID.LIVE);
        assertEquals(View.GONE, pages.getChildAt(0).getVisibility());
        until(() -> live.mPlayView.mTVKPlayerManager.isPlaying());
    }

    @Test
    public void pickingALineOfTheChannelPlaysIt() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> "room2".equals(com.tencent.tmes.biz.room.Globals.getCurrentRoomId()));
        live.matchTabView.findViewWithTag("league").performClick();
        com.tencent.tmes.biz.player.ui.video.view.PlayerTitleView title = live.mPlayView.mPlayerTitleView;
        until(() -> title.mLineSelect.getVisibility() == View.VISIBLE);
        title.mLineSelect.performClick();
        assertTrue(title.mLineSelectView.isShowing());
        android.widget.ListView lines = ((com.tencent.tme.ui.pulltorefresh.library.PullToRefreshListView)
                title.mLineSelectView.getContentView().findViewById(com.tencent.tmes.plugin.R.id.live_line_listView)).getRefreshableView();
        assertEquals("Second line", ((com.tencent.tmes.biz.player.bean.RoomListBean.RoomInfoBean) lines.getItemAtPosition(1)).getSource_name());
        Thread.sleep(600); // past the double-tap guard
        // Position 1, the entry whose source name is "Second line", must close the selector and
        // switch the room to room1b.
        lines.performItemClick(null, 1, 1);
        assertTrue(!title.mLineSelectView.isShowing());
        until(() -> "vid_room1b".equals(com.tencent.tmes.biz.room.Globals.mLiveid) && live.mPlayView.mTVKPlayerManager.isPlaying());
        assertEquals("room1b", com.tencent.tmes.biz.room.Globals.getCurrentRoomId());
    }

    @Test
    public void aChatBroadcastFromTheBackendShowsInTheChat() throws Exception {
        LiveView live = room.get().mLiveView;
        // The first wait is on the chat's list data and the second on a shown TextView, so both
        // the line's arrival and its display are checked.
        until(() -> live.getChatView().mChatList.toString().contains("Fan：Go team go!"));
        until(() -> hasText(live.getChatView(), "Fan：Go team go!"));
    }

    @Test
    public void scheduleShowsDatesCategoriesMatchesAndASubscribeDialog() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> "room2".equals(com.tencent.tmes.biz.room.Globals.getCurrentRoomId()));
        live.findViewById(com.tencent.tmes.plugin.R.id.schedule_control).performClick();
        com.tencent.tmes.biz.right.schedule.ScheduleView schedule = live.getScheduleView();
        until(() -> hasText(schedule, "Red VS Blue"));
        assertTrue(hasText(schedule, "Final") && hasText(schedule, "Green VS Gold") && hasText(schedule, "2:1"));
        assertTrue(LiveHost.server.received.toString().contains("getMspeedScheduleList"));
        // Child 1 of the outer list is taken as a day. Its own list with the same id holds that
        // day's matches, and the second match is tapped to open the subscribe dialog.
        ViewGroup day = (ViewGroup) ((ViewGroup) schedule.findViewById(com.tencent.tmes.plugin.R.id.mLlyMatchListContent)).getChildAt(1);
        ViewGroup matches = day.findViewById(com.tencent.tmes.plugin.R.id.mLlyMatchListContent);
        matches.getChildAt(1).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Thread.sleep(600); // past the double-tap guard
        dialog.findViewById(com.tencent.tmes.plugin.R.id.mBtnEnsure).performClick();
        // Runs the queued main-thread work so the dialog's dismissal has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        // After confirming, the value stored under subscribecount must be 5.
        assertEquals(5, com.tencent.tmes.uitl.SPUtils.SPGetInt(room.get(), com.tencent.tmes.uitl.SPUtils.subscribecount, 0));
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
        // An empty message is sent before the real one; exactly one doChat must reach the server,
        // so the empty text must not be posted.
        send("");
        send("hello room");
        until(() -> live.getChatView().mChatList.toString().contains("hello room"));
        // Counted only after the line shows in the chat, and only commands starting with "doChat
        // ".
        long chats = LiveHost.server.received.stream().filter(r -> r.startsWith("doChat ")).count();
        assertEquals(1, chats);
        assertTrue(LiveHost.server.received.stream().anyMatch(r -> r.startsWith("doChat ") && r.contains("hello room")));
    }

    /** The room's startup tasks start the resource downloader, through which the bundles' code is fetched. */
    @Test
    public void roomDownloadsBundleCode() throws InterruptedException {
        // A one-element array lets the callback write the result code; it starts at 1, so only a
        // callback reporting 0 ends the wait.
        int[] code = {1};
        until(() -> {
            // A new download starts on every check, with 300 ms of looper time for its answer,
            // until one of them reports 0.
            new com.tencent.tmes.biz.room.JalderelDownloader().download("http://" + System.getProperty("tmes.backend")
                    + "/getMspeedChannelList", (c, msg, task) -> code[0] = c);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return code[0] == 0;
        });
    }

    @Test
    public void aTabSchemaSwitchesTheTitleTab() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> "room2".equals(com.tencent.tmes.biz.room.Globals.getCurrentRoomId()));
        // Tab id 2 of type 2 must make the dispatcher return 0 and leave WEB as the selected title
        // tab.
        assertEquals(0, com.tencent.tmes.biz.tkuikly.SchemaDispatcher.dispatcherSchema(live.getContext(), "tmes_mspeed://tab?tabid=2&type=2"));
        assertEquals(com.tencent.tmes.biz.title2.bean.DefaultTagID.WEB, com.tencent.tmes.biz.title2.TitleView.mCurrentSelection);
    }

    /** The hot words of the room's config: a tap sends the word with its id. */
    @Test
    public void aHotWordIsSentWithItsId() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> "room2".equals(com.tencent.tmes.biz.room.Globals.getCurrentRoomId()));
        java.util.List<com.tencent.tmes.biz.common.broadcast.LiveEvent.SendMsg> sent = new java.util.ArrayList<>();
        com.tencent.tme.notification.NotificationCenter.defaultCenter().subscriber(com.tencent.tmes.biz.common.broadcast.LiveEvent.SendMsg.class, sent::add);
        Thread.sleep(600); // past the double-tap guard
        live.getChatView().findViewById(com.tencent.tmes.plugin.R.id.edit_hot).performClick();
        android.widget.ListView words = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.tencent.tmes.plugin.R.id.list_hotword);
        // The config gives three words; the one at position 1 must be published with its text and
        // hotword id 102, then posted as a doChat.
        assertEquals(3, words.getCount());
        words.performItemClick(null, 1, 1);
        assertEquals("冲冲冲", sent.get(0).msg);
        assertEquals(102, sent.get(0).hotwordId);
        until(() -> LiveHost.server.received.stream().anyMatch(r -> r.startsWith("doChat ") && r.contains("冲冲冲")));
    }

    /** A web panel without its title bar stops the live player until it is closed. */
    @Test
    public void aWebPanelStopsThePlayerUntilClosed() throws Exception {
        LiveView live = room.get().mLiveView;
        until(() -> live.mPlayView.mTVKPlayerManager.isPlaying());
        // The extra flags give a panel whose back button is hidden and whose close image shows, as
        // the next assertion checks.
        com.tencent.tmes.webview.WebPanelManager.getInstance(room.get()).showPanel("http://127.0.0.1/rank", false, true, true, 0, 0, null);
        android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The player must already be stopped when showPanel returns, without the looper being run.
        assertTrue(panel.isShowing() && !live.mPlayView.mTVKPlayerManager.isPlaying());
        assertTrue(!panel.findViewById(com.tencent.tmes.plugin.R.id.mIvRankBack).isShown() && panel.findViewById(com.tencent.tmes.plugin.R.id.close_img).isShown());
        panel.findViewById(com.tencent.tmes.plugin.R.id.close_img).performClick();
        until(() -> live.mPlayView.mTVKPlayerManager.isPlaying());
    }
}
