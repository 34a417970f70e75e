/*
 * Keeps the most recent JSON passed to onMidasResult in one shared store. Companion.getInstance()
 * reads a synchronized lazy built with MidasResultFactory, so every caller gets the same instance
 * and the same midasResult.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MidasResultStore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final kotlin.Lazy instanceLazy$delegate = MiscUtilKt.createLazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, MidasResultFactory.INSTANCE);

    public JsonObject midasResult;

    public MidasResultStore() {
    }

    public MidasResultStore(DefaultConstructorMarker marker) {
    }

    /**
     * Each call replaces the previous result, and the full payload is written to the debug log.
     */
    public final void onMidasResult(JsonObject data) {
        midasResult = data;
        String msg = "receive midas result:" + data;
        NativeBridge2.INSTANCE.log("OpenMidasResult", LogLevel.DEBUG, msg);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final MidasResultStore getInstance() {
            kotlin.Lazy lazy = instanceLazy$delegate;
            Companion companion = Companion;
            return (MidasResultStore) lazy.getValue();
        }


    }
}
