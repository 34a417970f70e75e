/*
 * Tests the two bound services in-process. Each onBind binder is wrapped in its controller and
 * called like a client would call it. The plugin service must init the manager and pass start
 * params and play info into its account bean. The server service must forward valid JSON to the
 * game object named in TGAPluginManagerNew.sAccount and answer a common-function call.
 */
package com.tencent.tga.livesdk;

import android.content.Intent;
import android.os.IBinder;

import com.tencent.tga.livesdk.service.plugin.PluginProcessService;
import com.tencent.tga.livesdk.service.plugin.PpsController;
import com.tencent.tga.livesdk.service.server.ServerProcessService;
import com.tencent.tga.livesdk.service.server.SpsController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TgaBinderServicesTest {
    @Before
    public void setUp() throws Exception {
        TgaTestSupport.setUp();
    }

    @Test
    public void pluginServiceBinderStartsThePluginAndAnswersAvailability() throws Exception {
        PluginProcessService service = Robolectric.buildService(PluginProcessService.class).create().get();
        // wrapBinder turns the binder from onBind into a controller, so the calls below go through
        // the service's binder.
        PpsController plugin = PluginProcessService.wrapBinder(service.onBind(new Intent()));
        assertFalse("the popup check before init fails in the service and reads as unavailable", plugin.available(3));

        plugin.init(TgaTestSupport.ACCOUNT);
        // available may throw while init is still running; that is read as "not yet".
        assertTrue(TgaTestSupport.await(() -> {
            try {
                return plugin.available(1);
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        plugin.updateStartParams("{\"from\":\"mail\"}");
        plugin.initPlayInfo("{\"car\":7}");
        // Both values land in the account bean of the manager that the service uses.
        assertEquals("{\"car\":7}", TGAPluginManagerUtil.getManager().mPluginAccountBean.playInfo);
        assertEquals("{\"from\":\"mail\"}", TGAPluginManagerUtil.getManager().mPluginAccountBean.startParam);
    }

    @Test
    public void serverServiceBinderAnswersTheGameAndAsksItsFunctions() throws Exception {
        ServerProcessService service = Robolectric.buildService(ServerProcessService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        SpsController host = ServerProcessService.wrapBinder(binder);
        // callHost reads the game object and method from sAccount, so both are set first.
        TGAPluginManagerNew.sAccount = new PluginAccountBean();
        TGAPluginManagerNew.sAccount.gameObjName = "Live";
        TGAPluginManagerNew.sAccount.gameMethod = "OnLive";

        // The non-JSON call reaches the game with nothing, so only the second call shows up below.
        host.callHost(1, "not json");
        host.callHost(1, "{\"type\":14}");
        assertEquals("[Live.OnLive {\"type\":14}]", TgaTestSupport.game.toString());
        // With no account data, every field of the answer is an empty string.
        assertEquals("{\"open_id\":\"\",\"midas_token\":\"\",\"pf\":\"\"}", host.callGameCommonFun(1, "", null));
    }
}
