/*
 * Launches the game activity before each test and registers a sink that records every engine
 * message as object.method:message into sent, removing it after the test. The tests call the
 * activity's engine-facing methods and check either their return values or the messages in sent,
 * in order. The calendar tests register the calendar content provider and read the rows back
 * through the content resolver.
 */
package com.tencent.tmgp.speedmobile;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.tencent.gcloud.plugin.GCloudAppLifecycle;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.android.CalendarProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game Activity as the manifest launches it, answering the engine's calls. */
@RunWith(RobolectricTestRunner.class)
public class SpeedmobileTest {
    private final List<String> sent = new ArrayList<>();
    private final UnityPlayer.MessageSink sink = (obj, method, msg) -> sent.add(obj + "." + method + ":" + msg);
    private ActivityController<speedmobile> controller;
    private speedmobile game;

    @Before
    public void launch() {
        // Added before the activity is built, so messages sent during setup are recorded too.
        UnityPlayer.addMessageSink(sink);
        controller = Robolectric.buildActivity(speedmobile.class).setup();
        game = controller.get();
    }

    @After
    public void close() {
        // Each test gets a fresh list and sink; without removal an earlier test's sink would go on
        // recording.
        UnityPlayer.removeMessageSink(sink);
    }

    @Test
    public void deviceInfo() {
        // The size comes back as width,height.
        String[] size = game.GetPhoneScreenSize().split(",");
        assertTrue(Integer.parseInt(size[0]) > 0 && Integer.parseInt(size[1]) > 0);
        assertEquals(35, game.getSdkVersion());
        assertTrue(game.getStatusBarHeight() > 0);
        assertNotEquals(null, game.GetCPUPlatform());
        float first = game.GetNanoTime();
        // Two reads in a row must not go backwards.
        assertTrue(game.GetNanoTime() >= first);
    }

    @Test
    public void notchComesFromTheVendorFeature() {
        // Without the vendor feature no notch is reported and its width is 0.
        assertFalse(game.GetNotchExist());
        assertEquals(0f, game.GetNotchWidth(), 0f);
        shadowOf(game.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertTrue(game.GetNotchExist());
        // Once the feature flag is present the notch exists with a width of 80.
        assertEquals(80f, game.GetNotchWidth(), 0f);
    }

    @Test
    public void memoryAnswersByMessage() throws Exception {
        // The call returns true at once and answers later by message, so the loop below waits up
        // to 100 rounds of 20 ms, idling the main looper each time.
        assertTrue(game.GetMainActivityPSS_Asynv());
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The answer is a positive whole number with no leading zero.
        assertTrue(sent.get(0), sent.get(0).matches("GamePubGO.AndroidMemCountCallback:[1-9]\\d*"));
        MemoryProfiler profiler = new MemoryProfiler();
        profiler.SetMainActivity(game);
        assertTrue(profiler.GetMainActivityPSS() > 0);
    }

    @Test
    public void systemPropertiesAndShell() {
        speedmobile.setSysProperty("debug.speedm.level", "7");
        assertEquals(7, speedmobile.getSysPropertyInt("debug.speedm.level", 1));
        // A key that was never set falls back to the given default, 3.
        assertEquals(3, speedmobile.getSysPropertyInt("debug.speedm.absent", 3));
        assertTrue(game.runAdb("true", true));
        // After runAdb the logcat output thread has been started.
        assertNotEquals(Thread.State.NEW, game.logcatOutputThread.getState());
        game.runLogcat("-d", "", false);
    }

    @Test
    public void calendarEventLandsAfterPermission() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        // Without calendar permission the first call reports -1002 and asks for permissions
        // instead of writing.
        game.createEvent2AndroidCalendar("Final", "Cup final", "Arena", true, 1000, 2000, true, -600);
        assertEquals("GamePubGO.OnCreateEvent2NatvieCalendarCallBack:-1002_requestPermissions", sent.get(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        game.createEvent2AndroidCalendar("Final", "Cup final", "Arena", false, 1000, 2000, true, -600);
        // With both permissions granted the second call writes the event and reports 0.
        assertEquals("GamePubGO.OnCreateEvent2NatvieCalendarCallBack:0_Success", sent.get(1));
        try (Cursor c = game.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Arena", c.getString(c.getColumnIndex("eventLocation")));
            assertEquals("Cup final", c.getString(c.getColumnIndex("description")));
            // Start 1000 is stored times 1000, as 1000000.
            assertEquals(1000000L, c.getLong(c.getColumnIndex("dtstart")));
        }
        try (Cursor c = game.getContentResolver().query(Uri.parse("content://com.android.calendar/reminders"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The reminder of -600 is stored as 10 minutes: 600 divided by 60.
            assertEquals(10, c.getInt(c.getColumnIndex("minutes")));
        }
    }

    @Test
    public void calendarEventGoesToTheAppsOwnCalendar() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        ContentValues other = new ContentValues();
        other.put("account_name", "someone@mail.example");
        other.put("account_type", "com.mail.example");
        game.getContentResolver().insert(Uri.parse("content://com.android.calendar/calendars"), other);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        game.createEvent2AndroidCalendar("Final", "Cup final", "Arena", false, 1000, 2000, false, 0);
        try (Cursor c = game.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // With another account's calendar already present, the event goes to calendar id 2,
            // not to that calendar.
            assertEquals(2, c.getInt(c.getColumnIndex("calendar_id")));
        }
    }

    @Test
    public void permissionResultsReachUnity() {
        // Result 0 counts as granted and -1 as denied, giving one success message for a and one
        // failure message for b.
        game.onRequestPermissionsResult(speedmobile.RequestPermissionCode, new String[]{"a", "b"}, new int[]{0, -1});
        speedmobile.SendRequestPermissionsResultToUnity(100, new String[]{"c"}, new int[]{0});
        // The call with request code 100 adds nothing, so only the two messages from the
        // permission request code appear.
        assertEquals(List.of("NssNativeMessageReceiver.OnRequestPermissionSuccessed:a",
                "NssNativeMessageReceiver.OnRequestPermissionFailed:b"), sent);
    }

    @Test
    public void foldAndResolution() {
        game.getFoldStatus();
        game.isFoldDevice();
        game.onFoldChange(1);
        game.onConfigurationChanged(game.getResources().getConfiguration());
        // Each of the four calls sends one notify message, in call order.
        assertEquals("GamePubGO.GetFoldStatusNotify:0", sent.get(0));
        assertEquals("GamePubGO.IsFoldDeviceNotify:false", sent.get(1));
        assertEquals("GamePubGO.OnFoldChangeNotify:1", sent.get(2));
        assertTrue(sent.get(3).startsWith("GamePubGO.ViewPortChanged:"));
        game.checkResolution();
        int w = game.getWindow().getDecorView().getWidth(), h = game.getWindow().getDecorView().getHeight();
        // Resolution is the long side first: max x min of the decor view's size.
        assertEquals(Math.max(w, h) + "x" + Math.min(w, h), resolution());
    }

    private String resolution() {
        // The engine's view is the first child of the content view.
        UnityPlayer player = (UnityPlayer) ((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        return player.getResolution();
    }

    @Test
    public void clipboardAndLifecycle() {
        NssGamePlugin.CopyTextToClipboard("invite-42");
        // The copy reaches the clipboard only after the main looper runs it, hence the idle.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clip = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        List<String> events = GCloudAppLifecycle.Instance.events;
        events.clear();
        controller.pause().stop().restart().resume().windowFocusChanged(true);
        // Each lifecycle step is forwarded in order; the focus change adds no event.
        assertEquals(List.of("onPause", "onStop", "onRestart", "onStart", "onResume"), events);
    }
}
