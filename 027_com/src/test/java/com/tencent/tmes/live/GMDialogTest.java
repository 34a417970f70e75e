/*
 * Drives the GM entry from the room's full-screen player to an environment switch. beforeEnter
 * turns the GM switch on in the init config before the room opens. The test checks that
 * three-finger taps do nothing outside full screen. It then checks that the same taps show the GM
 * bar once the player covers the room. Tapping the bar's badge opens GMDialog, and picking list
 * item 1 and confirming switches SpeedConfig's route and host.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.tmes.bean.InitStateGlobalCfg;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.gm.GMDialog;
import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The GM bar: eight three-finger taps on the full-screen player show it; its dialog lists the environments and switches to one. */
@RunWith(RobolectricTestRunner.class)
public class GMDialogTest extends PanelRoom {
    @Override
    void beforeEnter() {
        // The environment config address is set before APIManager.start, so the room and its GM
        // dialog read the backend's address.
        System.setProperty("tmes.envconfig", "http://" + System.getProperty("tmes.backend"));
        // the server's init config turns GM on for this user
        InitStateGlobalCfg cfg = Globals.getInitStateCfgSafe();
        // The edit works on the config bytes as text. The replace only matches the exact spelling
        // "gm_switch":0, so any other spelling or a missing key leaves the config unchanged.
        cfg.initStateCfg = new String(cfg.initStateCfg).replace("\"gm_switch\":0", "\"gm_switch\":1").getBytes();
    }

    @Test
    public void threeFingerTapsOnTheFullScreenPlayerOpenTheEnvironmentSwitch() throws Exception {
        ViewGroup bar = live.findViewById(R.id.gm_slidebar_root);
        // The player is not yet full screen, so the taps must leave the bar hidden.
        threeFingerTaps();
        assertEquals(View.GONE, bar.getVisibility());

        // The switch button makes the player full screen. The wait then holds until its layout has
        // grown to the activity's full width.
        live.mPlayView.mPlayerController.mSwitch.performClick();
        assertTrue(PlayView.isFullscreen());
        RoomTest.until(() -> live.mPlayView.getWidth() == live.getWidth()); // the player covers the channel tabs and the chat
        threeFingerTaps();
        assertEquals(View.VISIBLE, bar.getVisibility());

        View gm = bar.getChildAt(0);
        RoomTest.until(() -> gm.getGlobalVisibleRect(new android.graphics.Rect())); // drawn where the badge is moved to
        // A down and an up event at (5, 5), in the badge's own coordinates, count as a tap on it.
        gm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        gm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        GMDialog dialog = (GMDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_env);
        RoomTest.until(() -> list.getAdapter() != null);
        // Before the list is checked, the dialog must have posted at least one "object" command to
        // the backend.
        assertTrue(posted("object") > 0);
        assertEquals("Local test", list.getAdapter().getItem(1));

        // Position 1 is the "Local test" entry checked above. The click asks for confirmation in
        // an AlertDialog, and only its positive button switches the environment.
        list.performItemClick(null, 1, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The switch is complete once the latest dialog is GMDialog's FullScreenDialog. Only then
        // are the route id and host read.
        RoomTest.until(() -> ShadowDialog.getLatestDialog() instanceof GMDialog.FullScreenDialog);
        assertEquals("test", SpeedConfig.getRouteId());
        assertEquals("127.0.0.1:18770", SpeedConfig.getInternalHttpHost());
    }

    /** Eight taps of a third finger on the player, each within a second of the last. */
    private void threeFingerTaps() {
        // The event has three pointers with ids 0, 1 and 2, placed at x = 0, 10 and 20.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 10 * i;
        }
        // This packs pointer index 2 into a pointer-down action, so each event says that the third
        // finger went down while two were already on the screen.
        int action = MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        for (int i = 0; i < 8; i++) {
            // All eight events have down time and event time 0, so they fall within one second of
            // each other. Pointer count 3 matches the arrays built above.
            live.mPlayView.mPlayerLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 3, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }
}
