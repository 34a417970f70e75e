/*
 * Drives the SDK's command entry points, APIManager.sendCommand and APIManager.start, as a game
 * would, then reads the game's answers back through LiveHost.await, which yields the callback text
 * for a named callback such as initCallBack. LiveHost.setUp prepares the host and activity before
 * each case, and exitService is sent after it. Most cases need init first, so start, update and
 * quit are only exercised once initCallBack has arrived. The checks cover sendCommand's return
 * codes, the result field inside each callback, the activities start launches, and how auth and
 * network failures are reported.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.https.AbsTMESHttpAuthHelper;
import com.tencent.tme.biz.network.https.AbsTMESHttpProxy;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.room.LivePopActivity;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.TMESHttpAuthHelper;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's commands through ServiceConnector, SDKProcessService and PluginCommandCenter, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {
    /**
     * The init payload every initialised case sends; its gameCallObjName and gameCallObjMethod
     * make up the "LiveGO.OnLive " prefix that the first case expects at the start of the init
     * answer.
     */
    static final String INIT = "{\"appid\":\"app1\",\"openid\":\"user1\",\"accountType\":\"1\",\"gameVersion\":\"1.0\","
            + "\"gameCallObjName\":\"LiveGO\",\"gameCallObjMethod\":\"OnLive\"}";
    Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = LiveHost.setUp();
    }

    @After
    public void tearDown() {
        // Ends each case through the same command path as init, so state left by one case's init
        // does not carry into the next case.
        APIManager.sendCommand("exitService", "");
    }

    /**
     * Sends init and waits for its callback without checking it, for cases that only need an
     * initialised SDK.
     */
    void init() throws Exception {
        APIManager.sendCommand("init", INIT);
        LiveHost.await("initCallBack");
    }

    @Test
    public void initFetchesConfigAndAnswersTheGame() throws Exception {
        APIManager.sendCommand("init", INIT);
        String answer = LiveHost.await("initCallBack");
        assertTrue(answer, answer.startsWith("LiveGO.OnLive ") && answer.contains("\"result\":0")
                && answer.contains("getMSpeedPopupWindow success"));
        assertEquals(0, APIManager.sendCommand("available", "{\"liveType\":1}"));
        assertEquals(0, APIManager.sendCommand("getTVInfo", ""));
        assertEquals(0, APIManager.sendCommand("midasPayCallBack", "{\"type\":1}"));
        // The commands above return 0, while a payload that is not JSON returns 4, the same number
        // badInitIsReported expects in the callback result.
        assertEquals(4, APIManager.sendCommand("initPlayInfo", "not json"));
    }

    @Test
    public void startOpensTheRoomOrThePopupTv() throws Exception {
        init();
        // The first start call opens the room activity and answers startCallBack. The second call,
        // with different second and third arguments, opens the popup activity, whose pop_info
        // extra carries the openid from INIT.
        assertTrue(APIManager.start("token", 1, 0));
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePlayerProcessActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(LiveHost.await("startCallBack").contains("\"result\":0"));
        assertTrue(APIManager.start("token", 2, 1));
        Intent pop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePopActivity.class.getName(), pop.getComponent().getClassName());
        assertTrue(pop.getStringExtra("pop_info").contains("\"openid\":\"user1\""));
    }

    @Test
    public void updateAndQuitAnswerTheGame() throws Exception {
        init();
        APIManager.sendCommand("update", "{\"area\":\"2\"}");
        assertTrue(LiveHost.await("updateCallBack").contains("\"result\":0"));
        APIManager.sendCommand("quit", "");
        assertTrue(LiveHost.await("quitCallBack").contains("\"sdkType\":\"1\""));
    }

    @Test
    public void aReportAsksNoAuthSoItIsSentWhileAuthFails() throws Exception {
        init();
        AbsTMESHttpAuthHelper helper = AbsTMESHttpProxy.getTMESHttpAuthHelper();
        AbsTMESHttpProxy.setTMESHttpAuthHelper(new TMESHttpAuthHelper() {
            @Override
            public void requestAuth(int source, OnAuthCallback callback) {
                callback.onFailed(1);
            }
        });
        // With the stoken empty and the auth helper replaced by one that always fails, the report
        // must still finish with code 200. The original helper is put back in finally, so later
        // cases see the normal one.
        Configs.tmesStoken = "";
        int[] answer = {0};
        try {
            NetAdapter.report("v2/app/mspeed/dataDictReport", new JSONArray(), (code, msg, rsp) -> answer[0] = code);
            // Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each
            // time so a callback posted there can run; answer[0] stays 0 until the callback fires.
            for (int i = 0; i < 200 && answer[0] == 0; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(200, answer[0]);
        } finally {
            AbsTMESHttpProxy.setTMESHttpAuthHelper(helper);
        }
    }

    @Test
    public void badInitIsReported() throws Exception {
        // Unlike INIT, this payload lacks appid, accountType and gameVersion, and the init answer
        // must carry result 4.
        APIManager.sendCommand("init", "{\"openid\":\"user1\",\"gameCallObjName\":\"LiveGO\",\"gameCallObjMethod\":\"OnLive\"}");
        assertTrue(LiveHost.await("initCallBack").contains("\"result\":4"));
    }

    @Test
    public void downBackendIsReported() throws Exception {
        String backend = System.getProperty("tmes.backend");
        // Port 1 on the loopback address is expected to refuse the connection, and init then
        // answers result 209 with erroCode=-2. The previous property value is restored in finally.
        System.setProperty("tmes.backend", "127.0.0.1:1");
        try {
            APIManager.sendCommand("init", INIT);
            String answer = LiveHost.await("initCallBack");
            assertTrue(answer, answer.contains("\"result\":209") && answer.contains("erroCode=-2"));
        } finally {
            System.setProperty("tmes.backend", backend);
        }
    }
}
