/*
 * Keeps one lazily created RoomInfoHolder, shared through Companion.getInstance. updateRoomInfo
 * writes a debug log entry through the native bridge.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

// Room Info
public final class RoomInfoHolder {
    public static final Companion Companion = new Companion();
    /**
     * SYNCHRONIZED mode makes sure that first calls from several threads at once create only one
     * instance.
     */
    public static final Lazy<RoomInfoHolder> roomInfo = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new RoomInfoHolder());

    public RoomInfoHolder() {
    }

    public final void updateRoomInfo(JsonObject roomInfo) {
        NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The instance is created on the first call.
         */
        public final RoomInfoHolder getInstance() {
            return roomInfo.getValue();
        }
    }
}
