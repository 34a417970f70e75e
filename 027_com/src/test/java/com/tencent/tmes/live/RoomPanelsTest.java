package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.tmes.biz.addction.AddictionReportManager;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.room.LivePopActivity;
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.webview.WebPanelManager;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The room's panels and dialogs, opened from the live room against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest {
    ActivityController<LivePlayerProcessActivity> room;

    @Before
    public void setUp() throws Exception {
        LiveHost.setUp();
        LiveHost.server.received.clear(); // the commands this room posts
        RoomTest.wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        APIManager.start("token", 1, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        room = Robolectric.buildActivity(LivePlayerProcessActivity.class, intent).setup();
        RoomTest.until(() -> !com.tencent.tmes.biz.room.Globals.getCurrentRoomId().isEmpty());
    }

    @After
    public void tearDown() {
        room.pause().stop().destroy();
        APIManager.sendCommand("exitService", "");
    }

    /** Operation slots from the backend: an entry with neither a link nor a page stays hidden; a slot's link opens its page in the web panel. */
    @Test
    public void operationSlotsShowTheEntriesWithATargetAndOpenTheirPage() throws Exception {
        View first = room.get().mLiveView.findViewWithTag("1");
        RoomTest.until(() -> "Weekly tasks".equals(((TextView) first.findViewById(R.id.slot_content)).getText().toString()));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, room.get().mLiveView.findViewWithTag("2").getVisibility());
        Thread.sleep(600); // past the double-tap guard
        first.performClick();
        RoomTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.webkit.WebView web = findWebView(ShadowDialog.getLatestDialog().findViewById(R.id.mWvRankContent));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + System.getProperty("tmes.backend") + "/tasks.html"));
    }

    /** Web panel: the page loads in the dialog; offline it only says so. */
    @Test
    public void webPanelLoadsThePageAndWarnsOffline() throws Exception {
        WebPanelManager.getInstance(room.get()).showPanel("http://127.0.0.1/rank");
        RoomTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        android.webkit.WebView web = findWebView(panel.findViewById(R.id.mWvRankContent));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1/rank?") && url.contains("openid=user1"));
        panel.dismiss();

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        WebPanelManager.getInstance(room.get()).showPanel("http://127.0.0.1/other");
        RoomTest.until(() -> "网络异常，请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
    }

    static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Feedback: the backend's answer to a feedback sends the room's log to the storage folder; a missing bucket is reported back. */
    @Test
    public void feedbackUploadsTheLogsAndReportsAMissingBucket() throws Exception {
        // the room's second load (the long connection's login) is asked first
        RoomTest.until(() -> PanelRoom.posted("getMspeedChannelList") >= 2);
        File cos = Files.createTempDirectory("cos").toFile();
        System.setProperty("cos.local.dir", cos.getPath());
        JSONObject page = new JSONObject(new String(Files.readAllBytes(new File("../stubs/server/data/doMspeedReportUserFeedback.json").toPath())))
                .getJSONObject("data").getJSONObject("data");
        NotifyEvent.publish("JalderelBizEvent_UploadLogForFeedback", page);
        RoomTest.until(() -> LiveHost.server.received.toString().contains("logReportCallBack"));
        assertTrue(LiveHost.server.received.toString(), LiveHost.server.received.toString().contains("feedback-log-1"));
        assertEquals(1, new File(cos, "ap-local/logs/user_log").listFiles().length);

        Thread.sleep(10_100); // uploads are at least 10 s apart
        LiveHost.server.received.clear();
        NotifyEvent.publish("JalderelBizEvent_UploadLogForFeedback", page.put("bucket", ""));
        RoomTest.until(() -> LiveHost.server.received.toString().contains("bucket is empty"));
    }

    /**
     * Anti-addiction: switched off, no report at all; with the room's config (hope_switch on), the popup TV the game opens
     * next reports, the backend's logout instruction shows the finish dialog, and confirming reports and ends the popup.
     */
    @Test
    public void antiAddictionReportShowsTheFinishDialog() throws Exception {
        new AddictionReportManager().init(room.get(), false);
        assertFalse(LiveHost.server.received.toString().contains("reportMspeedJudgeTiming"));
        RoomTest.until(() -> ConfigInfo.getConfig("hope_switch"));
        Thread.sleep(600); // past the double-tap guard of the popup's launch
        assertTrue(APIManager.start("token", 2, 1));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LivePopActivity pop = Robolectric.buildActivity(LivePopActivity.class, intent).setup().get();
        RoomTest.until(() -> finishDialog() != null);
        Dialog dialog = finishDialog();
        assertEquals("You have watched 2 hours today", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        RoomTest.until(() -> pop.isFinishing() && LiveHost.server.received.toString().contains("reportMspeedExecute"));
    }

    /** The shown dialog with the anti-addiction dialog's confirm button (the room's promotion may show after it). */
    static Dialog finishDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.confirm_btn) != null).findFirst().orElse(null);
    }
}
