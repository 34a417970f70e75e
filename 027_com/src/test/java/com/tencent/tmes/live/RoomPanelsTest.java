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
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.webview.WebPanelManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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

    static void config(String key, String value) {
        ConfigInfo.getmInstance().intData(Arrays.asList(new ConfigInfo.FuntionItemStruct(key, value)));
    }

    /** Operation slots: an entry with neither a link nor a page stays hidden. */
    @Test
    public void operationSlotsShowTheEntriesWithATarget() throws Exception {
        config("web_entrance_switch", "1");
        room.get().mLiveView.updateOperativeSlotInfo();
        View first = room.get().mLiveView.findViewWithTag("1");
        RoomTest.until(() -> "Weekly tasks".equals(((TextView) first.findViewById(R.id.slot_content)).getText().toString()));
        assertEquals(View.VISIBLE, first.getVisibility());
        View second = room.get().mLiveView.findViewWithTag("2");
        assertEquals(View.INVISIBLE, second.getVisibility());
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

    /** Feedback: the page's log upload lands in the storage folder; a missing bucket is reported back. */
    @Test
    public void feedbackUploadsTheLogsAndReportsAMissingBucket() throws Exception {
        // the room's second load (the long connection's login) is asked first
        RoomTest.until(() -> PanelRoom.posted("getMspeedChannelList") >= 2);
        config("feedback_report_log_switch", "1");
        File cos = Files.createTempDirectory("cos").toFile();
        System.setProperty("cos.local.dir", cos.getPath());
        File logDir = new File(com.tencent.tmes.framework.logupload.TMELogInitial.getPluginLogPath(room.get()));
        logDir.mkdirs();
        Files.write(new File(logDir, "tmesLive").toPath(), "a log line".getBytes());
        long now = System.currentTimeMillis() / 1000;
        JSONObject page = new JSONObject().put("report_log_id", "r1").put("region", "ap-local").put("bucket", "logs")
                .put("token", "t").put("secret_id", "id").put("secret_key", "k")
                .put("current_time", now).put("expired_time", now + 600);
        NotifyEvent.publish("JalderelBizEvent_UploadLogForFeedback", page);
        RoomTest.until(() -> LiveHost.server.received.toString().contains("logReportCallBack"));
        assertTrue(LiveHost.server.received.toString(), LiveHost.server.received.toString().contains("r1"));
        assertEquals(1, new File(cos, "ap-local/logs/user_log").listFiles().length);

        Thread.sleep(10_100); // uploads are at least 10 s apart
        LiveHost.server.received.clear();
        NotifyEvent.publish("JalderelBizEvent_UploadLogForFeedback", page.put("bucket", ""));
        RoomTest.until(() -> LiveHost.server.received.toString().contains("bucket is empty"));
    }

    /** Anti-addiction: the backend's logout instruction shows the finish dialog; confirming reports and ends. */
    @Test
    public void antiAddictionReportShowsTheFinishDialog() throws Exception {
        AddictionReportManager manager = new AddictionReportManager();
        boolean[] finished = {false};
        manager.setFinishCallback(() -> finished[0] = true);
        manager.init(room.get(), false); // switched off: no report at all
        assertFalse(LiveHost.server.received.toString().contains("reportMspeedJudgeTiming"));
        manager.init(room.get(), true);
        RoomTest.until(() -> manager.getMDialog() != null && manager.getMDialog().isShowing());
        TextView content = manager.getMDialog().findViewById(R.id.content);
        assertEquals("You have watched 2 hours today", content.getText().toString());
        manager.getMDialog().findViewById(R.id.confirm_btn).performClick();
        RoomTest.until(() -> finished[0] && LiveHost.server.received.toString().contains("reportMspeedExecute"));
    }
}
