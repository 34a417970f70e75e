/*
 * Shared support for the livesdk tests. setUp starts the local backend once per JVM and adds one
 * Unity sink that records "obj.method msg" into game. It then enables real service binding and
 * clears every static singleton the managers keep, so each test starts unbound. set writes private
 * static fields by reflection, and await polls a condition while running the main looper.
 */
package com.tencent.tga.livesdk;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import local.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The backend's files served on 127.0.0.1 (once a run), the game's messages, and fresh managers. */
final class TgaTestSupport {
    /**
     * The account JSON used by every test. Its gameCallObjName and gameCallObjMethod produce the
     * "Live.OnLive" prefix of game messages.
     */
    static final String ACCOUNT = "{\"appid\":\"app1\",\"token\":\"t0\",\"accountType\":\"1\",\"openid\":\"o1\","
            + "\"gameVersion\":\"1.0\",\"gameUid\":\"u1\",\"partition\":\"p1\",\"gameCallObjName\":\"Live\",\"gameCallObjMethod\":\"OnLive\"}";
    static final List<String> game = new ArrayList<>();
    private static boolean listening;

    static void setUp() throws Exception {
        // The property doubles as the "started" flag, so later calls reuse the same backend port.
        if (System.getProperty("live.server") == null) {
            int port = new BackendServer(new File("../stubs/server/data")).start()[0];
            System.setProperty("live.server", "http://127.0.0.1:" + port);
        }
        // Sinks are added rather than replaced, so a flag keeps one sink for the whole run.
        if (!listening) {
            UnityPlayer.addMessageSink((obj, method, msg) -> game.add(obj + "." + method + " " + msg));
            listening = true;
        }
        // Lets bindService in Robolectric reach the real service classes, which the bound-service
        // checks depend on.
        System.setProperty("robolectric.bindRealServices", "true");
        // The rest clears per-test state: recorded messages, the bound host and plugin, the plugin
        // callback, both manager singletons, the click guard and the plugin manager.
        game.clear();
        set(TGAHostManager.class, "server", null);
        set(TGAPluginManagerNew.class, "sPlugin", null);
        com.tencent.tmes.remote.DLCallBackManager.setPluginCallback(null);
        for (Class<?> manager : new Class<?>[] {TGAPluginManagerUtil.class, TGAPluginManagerOld.class}) {
            set(manager, "sManagerInstance", null);
        }
        set(com.tencent.tga.livesdk.uitl.NoDoubleClickUtils.class, "lastClick", 0L);
        set(com.ryg.dynamicload.internal.DLPluginManager.class, "instance", null);
    }

    /**
     * Passing null as the receiver works only for static fields.
     */
    static void set(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (at most ms). */
    static boolean await(BooleanSupplier condition, int ms) throws InterruptedException {
        // Makes ms / 20 passes; for example, 500 gives 25 passes of idle, check and a 20 ms sleep.
        // With ms below 20 there are no passes, and false is returned without checking.
        for (int i = 0; i < ms / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
