/*
 * Keeps the latest room info in a shared singleton. GlobalNotifyHandler2 pushes "updateRoomInfo"
 * payloads into updateRoomInfo, and getRoomId falls back to the host's native "roomInfo" data when
 * no push has arrived yet. The instance comes from a synchronized Lazy through
 * Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BaseNotifyPage {

    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoFactory.INSTANCE);
    public static final Companion companion = new Companion(null);
    public c_2 roomInfo;

    public BaseNotifyPage() {
    }

    public final void updateRoomInfo(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Replaces any earlier value, including one parsed from native data, so later getRoomId
        // calls return this payload.
        this.roomInfo = data;
        Intrinsics.checkNotNullParameter("RoomInfo", "tag");
        Intrinsics.checkNotNullParameter("update room info", "content");
        JalderelBridge.INSTANCE.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }

    /**
     * The room info (019 calls it getRoomId): the last update, else the host's cached room info,
     * kept once it parses; an empty object when there is none.
     */
    public final c_2 getRoomId() {
        if (roomInfo == null) {
            String cached = JalderelBridge.INSTANCE.getNativeData("roomInfo");
            // Blank native data yields a fresh empty c_2 and leaves roomInfo null, so the next
            // call reads the native data again.
            if (StringsKt.isBlank(cached)) {
                return new c_2();
            }
            try {
                roomInfo = new c_2(cached);
            } catch (Exception e) {
                return new c_2();
            }
        }
        return roomInfo;
    }

    public BaseNotifyPage(DefaultConstructorMarker eVar) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker eVar) {
        }

        public final BaseNotifyPage getInstance() {
            return (BaseNotifyPage) BaseNotifyPage.instanceLazy.getValue();
        }
    }
}
