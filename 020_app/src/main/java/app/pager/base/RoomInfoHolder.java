/*
 * Singleton that caches the current room info as a JsonObject. setUiInfo replaces the cached
 * object when a room update arrives. getRoomInfo returns the cache, and when it is empty it reads
 * the "roomInfo" string from HostApi storage, parses it and caches the result.
 */
package app.pager.base;

import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.pager.common.HostApi;
import app.pager.common.LogLevel;
import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomInfoHolder {
    public static final Lazy<RoomInfoHolder> cachedFrame = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Factory.INSTANCE);
    public static final Companion Companion = new Companion(null);
    public JsonObject uiInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RoomInfoHolder getInstance() {
            Lazy lazy = RoomInfoHolder.cachedFrame;
            Companion companion = RoomInfoHolder.Companion;
            return (RoomInfoHolder) lazy.getValue();
        }
    }

    public RoomInfoHolder(DefaultConstructorMarker marker) {
        this();
    }

    public RoomInfoHolder() {
    }

    /**
     * Returns the room info, falling back to the stored copy and then to an empty object.
     */
    public final JsonObject getRoomInfo() {
        JsonObject jsonObject = this.uiInfo;
        if (jsonObject == null) {
            HostApi hostApi = HostApi.INSTANCE;
            String stored = hostApi.getString("roomInfo");
            // Blank or unparsable stored text yields a new empty object that is not cached, so the
            // next call reads storage again. Only a successful parse fills uiInfo.
            if (!StringsKt.isBlank(stored)) {
                try {
                    jsonObject = new JsonObject(stored);
                    HostApi.INSTANCE.log("RoomInfo", LogLevel.DEBUG, jsonObject.toString());
                    this.uiInfo = jsonObject;
                } catch (JsonException ignored) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }

        }
        return jsonObject;
    }

    /**
     * Overwrites any earlier value, including one loaded from storage, and does not write the new
     * data back to storage.
     */
    public final void setUiInfo(JsonObject jsonObject) {
        Intrinsics.c(jsonObject, "data");
        this.uiInfo = jsonObject;
        HostApi.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }
}
