/*
 * Caches the room info JSON in one shared holder, filled either by a push through setRoomInfo or
 * on demand from the native "roomInfo" data. getRoomInfo loads and parses the native string on
 * first need. getRoomId reads one field from whatever getRoomInfo returns.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonException;
import app.model.json.JsonObject;
import app.util.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomInfoHolder {
    public static final RoomInfoCompanion companion = new RoomInfoCompanion(null);
    /**
     * A second name for the same companion object, so both fields reach the same getInstance.
     */
    public static final RoomInfoCompanion Companion = companion;

    public static final Lazy<RoomInfoHolder> instanceLazy = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoHolderFactory.INSTANCE);
    public JsonObject roomInfoData;

    public static final class RoomInfoCompanion {
        public RoomInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final RoomInfoHolder getInstance() {
            return RoomInfoHolder.instanceLazy.getValue();
        }
    }

    public RoomInfoHolder() {
    }

    /**
     * Only a successful parse is cached. A blank native string or a parse failure returns a new
     * empty object without storing it, so the next call reads the native data again. Once the
     * cache is set, the native data is not reread.
     */
    public final JsonObject getRoomInfo() {
        String decodeUrlParam;
        JsonObject jsonObject = this.roomInfoData;
        if (jsonObject == null) {
            decodeUrlParam = NativeBridge2.INSTANCE.getNativeData("roomInfo");
            if (!StringsKt.isBlank(decodeUrlParam)) {
                try {
                    // the parser throws JsonException without declaring it
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(decodeUrlParam);
                    String content = jsonObject.toString();
                    Intrinsics.checkNotNullParameter("RoomInfo", "tag");
                    Intrinsics.checkNotNullParameter(content, "content");
                    NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, content);
                    this.roomInfoData = jsonObject;
                } catch (JsonException unused) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject;
    }

    public final String getRoomId() {
        // When no room info could be loaded, this yields whatever optString gives for a missing
        // key on an empty object.
        return getRoomInfo().optString("roomId");
    }

    public RoomInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final void setRoomInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Replaces any cached or loaded value, so later getRoomInfo calls skip the native lookup.
        this.roomInfoData = data;
        Intrinsics.checkNotNullParameter("RoomInfo", "tag");
        Intrinsics.checkNotNullParameter("update room info", "content");
        NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }
}
