/*
 * Boots the room from the game's init and start commands. It then dispatches a schema that loads
 * the LeftRedPacketEntrance page into the room's root layout. The page is read through texts, a
 * depth-first list of every TextView's text, and must show three lines, the second a countdown
 * from 00:20 to 00:30. Clicking the nearest clickable ancestor of that countdown must publish an
 * open-page event for GetRedPacket whose data carries bill2. The service is ended with exitService
 * after the test.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bundle page (024, in the test resource folder) opened by schema inside the room, started from the game's commands. */
@RunWith(RobolectricTestRunner.class)
public class RoomPagesTest {
    /**
     * Collects texts in pre-order, a view's own text before its children's, so index 1 is the
     * second TextView met from the top; a tree with no TextView gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) {
            all.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /**
     * Walks the same pre-order and returns the first TextView whose whole text equals the given
     * one, or null when none matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        APIManager.sendCommand("exitService", "");
    }

    @Test
    public void redPacketPageOpensInTheRoomAndItsPacketRoutesToTheGrabPage() throws Exception {
        LiveHost.setUp();
        RoomTest.wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        APIManager.start("token", 1, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LivePlayerProcessActivity room = Robolectric.buildActivity(LivePlayerProcessActivity.class, intent).setup().get();
        List<TMESPageEvent> opened = new ArrayList<>();
        // Only open-page events are kept, so other page events published meanwhile cannot become
        // the last entry the checks read.
        NotificationCenter.defaultCenter().subscriber(TMESPageEvent.class, e -> {
            if (TMESPageEvent.EVENT_OPEN_PAGE.equals(e.eventID)) opened.add(e);
        });

        ViewGroup root = room.findViewById(R.id.fl_jalderel_root);
        // The third argument is the container's id, which puts the page inside the room's root;
        // SUC means the dispatcher accepted the schema.
        assertEquals(SchemaDispatcher.ERRCODE.SUC, SchemaDispatcher.dispatcherSchema(room,
                "tmes_mspeed://jalderel?page=LeftRedPacketEntrance&pageData=%7B%22picVer%22%3A%227%22%7D", root.getId()));
        // three of the backend's four packets, with their countdowns (45 s, 30 s, 20 s)
        RoomTest.until(() -> texts(root).size() == 3 && texts(root).get(1).startsWith("00:"));
        // The pattern accepts 00:20 to 00:29 and 00:30, so the 30 s packet is second even after
        // its countdown has ticked; the list is the failure message.
        assertTrue(texts(root).toString(), texts(root).get(1).matches("00:(2\\d|30)"));

        // the page asks the host to route the second packet's grab page: the room dispatches it
        TextView second = textView(root, texts(root).get(1));
        View slot = second;
        while (!slot.hasOnClickListeners()) slot = (View) slot.getParent();
        slot.performClick();
        RoomTest.until(() -> !opened.isEmpty() && opened.get(opened.size() - 1).pageName.equals("GetRedPacket"));
        assertTrue(opened.get(opened.size() - 1).pageData.toString().contains("bill2"));
    }
}
