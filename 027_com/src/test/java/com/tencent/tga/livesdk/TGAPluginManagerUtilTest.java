/*
 * Tests TGAPluginManagerUtil directly. They cover init against the local backend and its failure
 * on a bad account or unreachable server, a raw post through HttpBaseProxy, and opening the room
 * and popup with the stored parameters behind the double-click guard. They also check that
 * invitations and payment results are passed to the plugin callback. Each test starts from
 * TgaTestSupport.setUp, which clears the static managers.
 */
package com.tencent.tga.livesdk;

import android.app.Activity;
import android.content.Intent;

import com.loopj.android.tgahttp.Configs.Configs;
import com.loopj.android.tgahttp.httputil.HttpBaseProxy;
import com.ryg.dynamicload.DLProxyActivity;
import com.tencent.tga.livesdk.uitl.NoDoubleClickUtils;
import com.tencent.tmes.remote.DLCallBackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TGAPluginManagerUtilTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TgaTestSupport.setUp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void initAsksTheServerAndTheBadAccountOrADownServerLeavesItOff() throws Exception {
        // A valid account makes both type 1 and type 3 available within 5 seconds.
        TGAPluginManagerUtil.init(TgaTestSupport.ACCOUNT, activity);
        assertTrue(TgaTestSupport.await(() -> TGAPluginManagerUtil.available(1) && TGAPluginManagerUtil.available(3), 5000));

        // Clears the manager again so the next init starts from nothing.
        TgaTestSupport.setUp();
        TGAPluginManagerUtil.init("{not json", activity);
        // A condition that is never true just runs the main looper for about 500 ms.
        TgaTestSupport.await(() -> false, 500);
        // An account that is not JSON leaves the manager unavailable.
        assertFalse(TGAPluginManagerUtil.available());

        String url = Configs.URL_STR;
        try {
            // Changes the static URL template so init's request cannot reach the backend. The
            // finally block restores it for later tests.
            Configs.URL_STR = "http://127.0.0.1:9/tga/%s";
            TgaTestSupport.setUp();
            TGAPluginManagerUtil.init(TgaTestSupport.ACCOUNT, activity);
            TgaTestSupport.await(() -> false, 1000);
            assertFalse(TGAPluginManagerUtil.available(1));
        } finally {
            Configs.URL_STR = url;
        }
    }

    @Test
    public void aPostWithoutACommandReachesTheServer() throws Exception {
        // -1 marks "no answer yet"; both callbacks store their code.
        int[] answer = {-1};
        new HttpBaseProxy<String>() {
            // A minimal proxy that sends the raw parameter bytes, reports command 0 and ignores
            // the response.
            protected int parsePbRspBuf(byte[] rsp_bs, String param) { return 0; }
            protected byte[] convertParamToPbReqBuf(String param) { return param.getBytes(); }
            protected int getCmd() { return 0; }
            protected int getSubcmd() { return 0; }
        }.postReqNOCMD(activity, new HttpBaseProxy.Callback() {
            public void onSuc(int code) { answer[0] = code; }
            public void onFail(int code) { answer[0] = code; }
        }, "{}");
        TgaTestSupport.await(() -> answer[0] != -1, 5000);
        // The server answers 404 for this request.
        assertEquals("the server's answer for the template with no request name", 404, answer[0]);
    }

    @Test
    public void firePluginOpensTheRoomOnceWithTheStartParams() throws Exception {
        TGAPluginManagerUtil.init(TgaTestSupport.ACCOUNT, activity);
        TgaTestSupport.await(() -> TGAPluginManagerUtil.available(3), 5000);
        // Start params and play info are stored before firing and are read back from the intents
        // below.
        TGAPluginManagerUtil.updateStartParams("{\"from\":\"mail\"}");
        TGAPluginManagerUtil.initPlayInfo("{\"car\":7}");

        assertTrue(TGAPluginManagerUtil.firePlugin("t1", 1));
        // The immediate second call falls inside the double-click guard; the assertNull below
        // checks that it started nothing.
        TGAPluginManagerUtil.firePlugin("t1", 1);
        Intent room = nextStarted();
        assertEquals("com.tencent.tga.liveplugin.live.LivePlayerProcessActivity", room.getStringExtra(DLProxyActivity.EXTRA_CLASS));
        assertEquals("t1", room.getStringExtra("AccountToken"));
        assertEquals("{\"from\":\"mail\"}", room.getStringExtra("startParam"));
        assertNull("a second tap within a second is ignored", nextStarted());
        // Resetting lastClick lets the popup fire right away.
        TgaTestSupport.set(NoDoubleClickUtils.class, "lastClick", 0L);
        TGAPluginManagerUtil.firePlugin("t1", Configs.UNITY_TO_POP);
        Intent pop = nextStarted();
        assertEquals("com.tencent.tga.liveplugin.live.LivePopActivity", pop.getStringExtra(DLProxyActivity.EXTRA_CLASS));
        // playInfo is embedded in pop_info as an escaped JSON string, not as a nested object.
        assertTrue(pop.getStringExtra("pop_info").contains("\"playInfo\":\"{\\\"car\\\":7}\""));
        // The popup intent carries no startParam.
        assertNull(pop.getStringExtra("startParam"));
    }

    @Test
    public void battleInvitationAndMidasResultGoToThePluginWhenItListens() throws Exception {
        // Sent while no plugin callback is set, so it is not recorded; the list ends with one
        // Message entry.
        TGAPluginManagerUtil.battleInvitation("{\"room\":1}");
        List<String> plugin = new ArrayList<>();
        // Records each callback as "type params", for example "1 {Message={"room":1}}".
        DLCallBackManager.setPluginCallback((type, params) -> plugin.add(type + " " + params));
        TGAPluginManagerUtil.battleInvitation("{\"room\":1}");
        TGAPluginManagerUtil.callPluginMidasBack("{\"type\":2}");
        // The callback is cleared so it does not leak into other tests.
        DLCallBackManager.setPluginCallback(null);
        assertEquals("[1 {Message={\"room\":1}}, 3 {MidasBack={\"type\":2}}]", plugin.toString());
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        TgaTestSupport.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 1000);
        return next[0];
    }
}
