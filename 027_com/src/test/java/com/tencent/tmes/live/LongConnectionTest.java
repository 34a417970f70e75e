/*
 * Checks the long connection without opening a room activity. After init, the test sets room1 as
 * the current room and registers an online-count listener on ConnNotifyRepos. It then opens the
 * connection and enters room1. It polls the main looper until the backend's user-count broadcast
 * arrives, then checks the login and the broadcast's room id and count. tearDown releases the
 * connection and ends the service.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.tools.WireHelper;
import com.tencent.tmes.protocol.broadcast.RoomUsernumNotify;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The long connection after init: entering a room brings the backend's broadcast files to the room's listeners. */
@RunWith(RobolectricTestRunner.class)
public class LongConnectionTest {
    @After
    public void tearDown() {
        // The connection is released before the service exits, so no connection is left open for
        // the next test.
        NetAdapter.release();
        APIManager.sendCommand("exitService", "");
    }

    @Test
    public void aBroadcastFileReachesTheListenerOfTheRoomEntered() throws Exception {
        LiveHost.setUp();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        RoomListBean.RoomInfoBean room = new RoomListBean.RoomInfoBean();
        room.setRoomid("room1");
        // Entering room1 through NetAdapter below goes with this current room, set to room1 as
        // well.
        Globals.setCurrentRoom(room, 1);
        List<RoomUsernumNotify> online = new ArrayList<>();
        // The listener gets the raw broadcast bytes and parses them as RoomUsernumNotify before
        // keeping them.
        ConnNotifyRepos.getInstance().setmOnlineBroadListener(bytes -> online.add(WireHelper.parseFrom(bytes, RoomUsernumNotify.class)));

        NetAdapter.initMinaConnect();
        NetAdapter.connEnterRoom("room1");
        // The broadcast comes from another thread. The loop runs the main looper every 25 ms, up
        // to 200 times, and stops as soon as one notify is kept.
        for (int i = 0; i < 200 && online.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(NetAdapter.hasLoginSuccess());
        // If no notify came, the list is still empty and this get(0) fails the test.
        assertEquals("room1", online.get(0).roomid.utf8());
        // 1234 is the user count in the backend's broadcast for room1.
        assertEquals(1234, (int) online.get(0).user_num);
    }
}
