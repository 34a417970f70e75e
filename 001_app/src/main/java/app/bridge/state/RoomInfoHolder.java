/*
 * Holds the current room info in a lazily created singleton and answers room id lookups. update
 * stores a payload pushed by notify events. getRoomId uses that payload when present; otherwise it
 * reads "roomInfo" from native data and parses it as JSON. Only a successful parse is cached, so
 * blank or malformed native data causes a fresh read on each later call until a parse succeeds or
 * update runs.
 */
package app.bridge.state;

import app.common.util.Helpers;
import app.bridge.data.EventData;
import app.bridge.data.JsonException;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RoomInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy lazyInstance$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    public EventData roomInfo;

    public static final class Initializer extends Lambda implements Function0<RoomInfoHolder> {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public RoomInfoHolder invoke() {
            return new RoomInfoHolder(null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RoomInfoHolder getInstance() {
            Lazy lazy = RoomInfoHolder.lazyInstance$delegate;
            Companion companion = RoomInfoHolder.Companion;
            return (RoomInfoHolder) lazy.getValue();
        }
    }

    public RoomInfoHolder() {
    }

    /**
     * Reads "roomId" from the stored payload, loading native data first when nothing is stored
     * yet.
     */
    public final String getRoomId() {
        EventData eventData = this.roomInfo;
        if (eventData == null) {
            String nativeData = NativeBridge2.instance.getNativeData("roomInfo");
            // Blank native data gives an empty EventData, which is not cached.
            if (StringsKt.isBlank(nativeData)) {
                eventData = new EventData();
            } else {
                try {
                    eventData = new EventData(nativeData);
                    String content = eventData.toString();
                    NativeBridge2.instance.log("RoomInfo", LogLevel.DEBUG, content);
                    this.roomInfo = eventData;
                } catch (JsonException unused) {
                    eventData = new EventData();
                }
            }
        }
        return eventData.getString("roomId");
    }

    public RoomInfoHolder(DefaultConstructorMarker marker) {
    }

    public final void update(EventData eventData) {
        // Replaces any value loaded from native data; later getRoomId calls read from this
        // payload.
        this.roomInfo = eventData;
        NativeBridge2.instance.log("RoomInfo", LogLevel.DEBUG, "update room info");
    }
}
