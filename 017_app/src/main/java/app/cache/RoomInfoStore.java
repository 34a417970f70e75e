/*
 * Lazily created singleton reached through Companion.getInstance(); onRoomInfo writes a fixed
 * debug line to the log.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.json.JsonObject;
import app.util2.HelpersKt;

public final class RoomInfoStore {
    public static final Companion Companion = new Companion(null);

    public static final c.c_2 instance$delegate = HelpersKt.lazy(c.e.SYNCHRONIZED, Initializer.INSTANCE);

    public RoomInfoStore() {
    }

    public RoomInfoStore(c.p.c.e marker) {
    }

    public static final class Initializer extends c.p.c.h implements c.p.b.a {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public Object b() {
            // Builds the single instance on the first getInstance call through the lazy delegate.
            return new RoomInfoStore(null);
        }
    }

    public static final class Companion {
        public Companion(c.p.c.e marker) {
        }

        public final RoomInfoStore getInstance() {
            return (RoomInfoStore) RoomInfoStore.instance$delegate.a();
        }
    }

    public final void onRoomInfo(JsonObject data) {
        NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }
}
