/*
 * Holds UI info JSON in one shared instance, reached through Companion.getInstance(), which reads
 * a synchronized lazy built with Factory. Within this class, setUiInfo assigns both fields.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomInfoHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final kotlin.Lazy cachedBounds$delegate = MiscUtilKt.createLazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, Factory.INSTANCE);

    public JsonObject uiInfo;
    public JsonObject cachedFrame;

    public RoomInfoHolder() {
    }

    public final void setUiInfo(JsonObject data) {
        uiInfo = data;

        NativeBridge2.INSTANCE.log("UIInfo", LogLevel.DEBUG, "update ui info");
        // Clearing cachedFrame on every update drops anything kept for the previous UI info.
        cachedFrame = null;
    }

    public RoomInfoHolder(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RoomInfoHolder getInstance() {
            kotlin.Lazy lazy = cachedBounds$delegate;
            Companion companion = Companion;
            return (RoomInfoHolder) lazy.getValue();
        }


    }
}
