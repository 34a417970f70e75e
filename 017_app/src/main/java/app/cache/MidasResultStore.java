/*
 * Process-wide holder for the latest Midas result, created lazily through HelpersKt.lazy and
 * reached via Companion.getInstance(); onMidasResult replaces the stored object and logs it.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.json.JsonObject;
import app.util2.HelpersKt;

public final class MidasResultStore {
    public static final Companion Companion = new Companion(null);

    public static final c.c_2 instance$delegate = HelpersKt.lazy(c.e.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Holds only the most recent result: null until onMidasResult first runs, then overwritten on
     * each call.
     */
    public JsonObject midasResult;

    public MidasResultStore() {
    }

    /**
     * The constructor the lazy initializer calls, passing null for the ignored marker.
     */
    public MidasResultStore(c.p.c.e marker) {
    }

    public static final class Initializer extends c.p.c.h implements c.p.b.a {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public Object b() {
            return new MidasResultStore(null);
        }
    }

    public static final class Companion {
        public Companion(c.p.c.e marker) {
        }

        public final MidasResultStore getInstance() {
            return (MidasResultStore) MidasResultStore.instance$delegate.a();
        }
    }

    public final void onMidasResult(JsonObject data) {
        this.midasResult = data;
        String content = "receive midas result:" + data;
        NativeBridge2.INSTANCE.log("OpenMidasResult", LogLevel.DEBUG, content);
    }
}
