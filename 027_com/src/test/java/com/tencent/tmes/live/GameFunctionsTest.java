/*
 * Calls CallGameUtils.callGameCommonFun with codes 1, 2, 5, 6 and 7 after init, once a login
 * result is set on MSDKLogin. Each result must reach the game in one of three ways: as a return
 * value, as a message through LiveHost's sink, or as an entry from DLCallBackManager's plugin
 * callback. tearDown resets the Midas result code and the plugin callback, and ends the service,
 * so later tests start from the same state.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.gcloud.msdk.api.login.MSDKLogin;
import com.tencent.gcloud.msdk.api.login.MSDKLoginRet;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.uitl.CallGameUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game functions the SDK side calls, through SDKProcessService's callback, the host listener and GameFunUtils. */
@RunWith(RobolectricTestRunner.class)
public class GameFunctionsTest {
    @After
    public void tearDown() {
        // The Midas result code goes back to -1, the value it holds until the test sets 0 before
        // code 7.
        APMidasPayAPI.setStandInResultCode(-1);
        DLCallBackManager.setPluginCallback(null);
        APIManager.sendCommand("exitService", "");
    }

    @Test
    public void sdkReachesTheGamesSignInPayAndEngine() throws Exception {
        // LiveHost.setUp must run before init, because it creates the activity that
        // APIManager.CONTEXT and UnityPlayer use.
        LiveHost.setUp();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        MSDKLoginRet login = new MSDKLoginRet();
        login.openID = "o1";
        login.token = "tk";
        login.pf = "pf1";
        login.channel = "QQ";
        // Codes 1 and 2 build their answers from this login: openID, token and pf appear in the
        // JSON and in the URL below.
        MSDKLogin.setLoginRet(login);
        List<String> plugin = new ArrayList<>();
        // Each plugin callback is recorded as its type followed by its "MidasBack" parameter. The
        // assertions at the end match on this text.
        DLCallBackManager.setPluginCallback((type, params) -> plugin.add(type + " " + params.get("MidasBack")));

        assertEquals("{\"open_id\":\"o1\",\"midas_token\":\"tk\",\"pf\":\"pf1\"}", CallGameUtils.callGameCommonFun(1, ""));
        assertEquals("https://a/?openid=o1&access_token=tk&pf=pf1", CallGameUtils.callGameCommonFun(2, "https://a/?", new byte[] {1}));
        CallGameUtils.callGameCommonFun(6, "{\"event\":\"fromSdk\"}");
        // Code 6 forwards the event to the game. The message must start with "LiveGO.OnLive ", the
        // object and method LiveHost records.
        assertTrue(LiveHost.await("fromSdk").startsWith("LiveGO.OnLive "));

        // Two code-5 calls go out, one with pay_num 0 and one with pay_num 60. Together they add
        // only one plugin entry, the type-2 entry with platform "sdk" checked below.
        CallGameUtils.callGameCommonFun(5, "{\"pay_num\":0}");
        CallGameUtils.callGameCommonFun(5, "{\"pay_num\":60}");
        // Any work that code 5 posted to the main looper has to finish before the Midas result
        // code is changed for code 7.
        shadowOf(Looper.getMainLooper()).idle();
        APMidasPayAPI.setStandInResultCode(0);
        CallGameUtils.callGameCommonFun(7, "{\"offerId\":\"1\",\"saveValue\":\"6\",\"callBackId\":\"c1\",\"platform\":\"web\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // This makes two entries in all: the type-2 entry from code 5 first, then the type-1 entry
        // from code 7 carrying its callBackId c1.
        assertEquals(2, plugin.size());
        assertTrue(plugin.get(0), plugin.get(0).startsWith("3 {\"type\":2,") && plugin.get(0).contains("\"platform\":\"sdk\""));
        assertTrue(plugin.get(1), plugin.get(1).startsWith("3 {\"type\":1,") && plugin.get(1).contains("\"callBackId\":\"c1\""));
    }
}
