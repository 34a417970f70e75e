/*
 * Lazily created singleton that loads the native ticketsInfo JSON once it parses and returns its
 * tmesStoken, which ReportManager2 adds to report bodies.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.json.JsonException;
import app.json.JsonObject;
import app.util2.HelpersKt;

public final class TicketsInfoStore {
    public static final Companion Companion = new Companion(null);

    public static final c.c_2 instance$delegate = HelpersKt.lazy(c.e.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Parsed tickets info; it stays null until a parse succeeds, and this class never clears it.
     */
    public JsonObject ticketsInfo;

    public TicketsInfoStore() {
    }

    public TicketsInfoStore(c.p.c.e marker) {
    }

    public static final class Initializer extends c.p.c.h implements c.p.b.a {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public Object b() {
            return new TicketsInfoStore(null);
        }
    }

    public static final class Companion {
        public Companion(c.p.c.e marker) {
        }

        public final TicketsInfoStore getInstance() {
            return (TicketsInfoStore) TicketsInfoStore.instance$delegate.a();
        }
    }

    public final String getTmesStoken() {
        // Only a successful parse is cached. Missing or malformed data yields a fresh empty object
        // on each call, so the native read repeats until valid data arrives.
        JsonObject jsonObject = this.ticketsInfo;
        if (jsonObject == null) {
            String readNativeData = NativeBridge2.INSTANCE.readNativeData("ticketsInfo");
            if (!c.u.e.b(readNativeData)) {
                try {
                    // JsonException is thrown by the parser without being declared
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(readNativeData);
                    this.ticketsInfo = jsonObject;
                    NativeBridge2.INSTANCE.log("TicketsInfo", LogLevel.DEBUG, "tickets info loaded");
                } catch (JsonException unused) {
                    // Parse failures fall back to an empty object without any log line, unlike the
                    // success path.
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject.getString("tmesStoken");
    }
}
