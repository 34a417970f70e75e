/*
 * Caches room information as a JSON object and reads the room id from it. getRoomId fills the
 * cache on first use from the native "roomInfo" string, and updateRoomInfo lets callers replace it
 * directly. RoomInfoHolder reads the id through the shared instance that Companion.getInstance
 * returns.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.util3.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BaseNotifyPage {
    public JsonObject roomInfo;

    public BaseNotifyPage() {
    }

    public final String getRoomId() {
        JsonObject info;
        JsonObject it = roomInfo;
        // With nothing cached, the native string is parsed. Blank or unparseable text gives an
        // empty object for this call only, so the next call asks native again.
        if (it == null) {
            String tempInfo = DataReporter2.INSTANCE.getNativeData("roomInfo");
            if (!StringsKt.isBlank(tempInfo)) {
                try {
                    JsonObject obj = new JsonObject(tempInfo);
                    String msg = obj.toString();
                    DataReporter2.INSTANCE.log("RoomInfo", JalderelHttpManager2.DEBUG, msg);
                    info = obj;
                    // Only a successful parse is cached, so later calls skip the native lookup
                    // until updateRoomInfo replaces the object.
                    roomInfo = obj;
                } catch (JsonException ignore) {
                    info = new JsonObject();
                }
            } else {
                info = new JsonObject();
            }
        } else {
            info = it;
        }
        return info.getString("roomId");
    }

    public final void updateRoomInfo(JsonObject data) {
        // Passing null clears the cache, so the next getRoomId reads native data again.
        this.roomInfo = data;
        DataReporter2.INSTANCE.log("RoomInfo", JalderelHttpManager2.DEBUG, "update room info");
    }

    public static final class RoomInfoFactory extends Lambda implements Function0 {
        public static final RoomInfoFactory INSTANCE = new RoomInfoFactory();
        public RoomInfoFactory() {
            super(0);
        }
        @Override
        public Object invoke() {
            return new BaseNotifyPage();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final BaseNotifyPage getInstance() {
            return (BaseNotifyPage) instanceLazy.getValue();
        }
    }

    public static final Lazy instanceLazy =LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoFactory.INSTANCE);
    public static final Companion Companion = new Companion();
}
