/*
 * Reports the "duration" of the current room's "statisticalTime" entry "time1" from native data,
 * never below 0. getModuleName asks RoomInfoStore for the room id and queries native data with it.
 * It keeps the last parsed reply in ticketsInfo of the shared instance returned by
 * Companion.getInstance().
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TicketsInfoStore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final kotlin.Lazy instanceLazy$delegate = MiscUtilKt.createLazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, StatisticalTimeFactory.INSTANCE);

    public JsonObject ticketsInfo;

    public TicketsInfoStore() {
    }

    public final int getModuleName() {
        JsonObject jsonObject;
        // An empty room id skips the native query and reads duration from an empty object.
        boolean noRoom = RoomInfoStore.Companion.getInstance().getRoomId().length() == 0;

        if (noRoom) {
            jsonObject = new JsonObject();
        } else {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            JsonObject query = new JsonObject();
            query.map.put("dataName", "statisticalTime");
            // This second getRoomId call reuses the roomInfo cached by the first one when that
            // parse succeeded.
            query.put("roomId", (Object) RoomInfoStore.Companion.getInstance().getRoomId());
            query.map.put("timeName", "time1");
            String response = nativeBridge.getNativeData(query);
            JsonObject result;
            if (!StringsKt.isBlank(response)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    result = new JsonObject(response);
                    String msg = result.toString();
                    NativeBridge2.INSTANCE.log("StatisticalTime", LogLevel.DEBUG, msg);

                    ticketsInfo = result;
                } catch (JsonException e) {
                    result = new JsonObject();
                }
            } else {
                result = new JsonObject();
            }
            // ticketsInfo is overwritten on every call that has a room, with an empty object when
            // the reply is blank or unparseable, so nothing is reused between calls.
            ticketsInfo = result;
            jsonObject = ticketsInfo;
            if (jsonObject == null) {
                jsonObject = new JsonObject();
            }
        }
        int duration = jsonObject.getInt("duration");

        // Negative values are clamped, so -5 returns 0 while 120 returns 120.
        return duration < 0 ? 0 : duration;
    }

    public TicketsInfoStore(DefaultConstructorMarker marker) {
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final TicketsInfoStore getInstance() {
            kotlin.Lazy lazy = instanceLazy$delegate;
            Companion companion = Companion;
            return (TicketsInfoStore) lazy.getValue();
        }


    }
}
