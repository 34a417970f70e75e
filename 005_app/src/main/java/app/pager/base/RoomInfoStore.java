/*
 * Supplies the current room id from room info JSON kept in one shared instance obtained through
 * Companion.getInstance(). getRoomId loads the JSON from native data "roomInfo" the first time it
 * is needed, while setRoomInfo replaces it directly. TicketsInfoStore treats an empty room id as
 * having no room.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class RoomInfoStore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final kotlin.Lazy instanceLazy$delegate = MiscUtilKt.createLazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoFactory.INSTANCE);

    public JsonObject roomInfo;

    public RoomInfoStore() {
    }

    public final String getRoomId() {
        String str;
        JsonObject jsonObject = roomInfo;
        // Only a successful parse is cached. A blank or unparseable value yields an empty object
        // for this call alone, so the next call reads native data again.
        if (jsonObject == null) {
            String stored = NativeBridge2.INSTANCE.getNativeData("roomInfo");
            if (!StringsKt.isBlank(stored)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(stored);
                    String msg = jsonObject.toString();

                    NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, msg);

                    roomInfo = jsonObject;
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        str = jsonObject.getString("roomId");

        return str;
    }

    public RoomInfoStore(DefaultConstructorMarker marker) {
    }

    public final void setRoomInfo(JsonObject data) {
        // After this, getRoomId uses the given object and no longer reads native data, unless data
        // is null.
        roomInfo = data;

        NativeBridge2.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RoomInfoStore getInstance() {
            kotlin.Lazy lazy = instanceLazy$delegate;
            Companion companion = Companion;
            return (RoomInfoStore) lazy.getValue();
        }


    }
}
