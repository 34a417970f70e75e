/*
 * Keeps the latest room info as a lazily created, SYNCHRONIZED singleton. updateRoomInfo replaces
 * the cached object. getRoomId returns the whole cached JsonObject. When no update has arrived,
 * getRoomId falls back to the native "roomInfo" string.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<RoomInfoHolder> lazyInstance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoStoreFactory.INSTANCE);
    public JsonObject roomInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final RoomInfoHolder getInstance() {
            return (RoomInfoHolder) RoomInfoHolder.lazyInstance.getValue();
        }
    }

    public RoomInfoHolder() {
    }

    public RoomInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Replaces the stored object outright; later readers see only this payload.
     */
    public final void updateRoomInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.roomInfo = data;
        NativeBridge2.lastTimeMillis.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }

    // Falls back to the native-side cached value when no update has been received yet.
    public final JsonObject getRoomId() {
        // A cached object is returned as is. When nothing is cached, a blank native string or JSON
        // that fails to parse yields a fresh empty object that is not cached, so the next call
        // reads the native data again. Only a successful parse is stored and logged.
        JsonObject mMKVValue = this.roomInfo;
        if (mMKVValue == null) {
            String data = NativeBridge2.lastTimeMillis.getNativeData("roomInfo");
            if (StringsKt.isBlank(data)) {
                mMKVValue = new JsonObject();
            } else {
                try {
                    JsonObject jsonObject = new JsonObject(data);
                    NativeBridge2.lastTimeMillis.log("RoomInfo", LogLevel.DEBUG, jsonObject.toString());
                    this.roomInfo = jsonObject;
                    mMKVValue = jsonObject;
                } catch (JsonException e) {
                    JsonObject jsonObject2 = new JsonObject();
                    mMKVValue = jsonObject2;
                }
            }
        }
        return mMKVValue;
    }
}
