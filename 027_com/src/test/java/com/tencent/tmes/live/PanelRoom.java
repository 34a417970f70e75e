package com.tencent.tmes.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The room as the game starts it, for the panels' tests. */
public abstract class PanelRoom {
    LiveView live;
    /** The backend's promotions (the overlay panel, the float promotion of broadcast seq 7) were seen before, so they do not cover the panels under test. */
    boolean promotionsSeen = true;

    /** Runs after init, before the room opens: state the user brings into the room. */
    void beforeEnter() {
    }

    @Before
    public void enterRoom() throws Exception {
        LiveHost.setUp();
        LiveHost.server.received.clear(); // the commands this room posts
        RoomTest.wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        if (promotionsSeen) {
            com.tencent.tmes.biz.common.bean.GameBean bean = com.tencent.tmes.biz.room.Globals.getGameBeanSafe();
            com.tencent.tmes.uitl.SPUtils.SPTAG = "tga_" + bean.gameUid + bean.partition; // the room's preferences file, as GameBean.init names it
            com.tencent.tmes.biz.common.util.LiveShareUitl.savePromotionPanel(RuntimeEnvironment.getApplication());
            com.tencent.tmes.biz.common.util.LiveShareUitl.savePromotionMsgId(7, RuntimeEnvironment.getApplication());
        }
        beforeEnter();
        assertTrue(APIManager.start("token", 1, 0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        live = Robolectric.buildActivity(LivePlayerProcessActivity.class, intent).setup().get().mLiveView;
    }

    @After
    public void leave() {
        APIManager.sendCommand("exitService", "");
    }

    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The user waits a second (taps closer together count as one). */
    static void pause() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static long posted(String command) {
        return received().stream().filter(r -> r.startsWith(command + " ")).count();
    }

    /** A copy of the commands posted so far (the backend adds to its list from its own threads). */
    static java.util.List<String> received() {
        return new java.util.ArrayList<>(LiveHost.server.received);
    }

    static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
