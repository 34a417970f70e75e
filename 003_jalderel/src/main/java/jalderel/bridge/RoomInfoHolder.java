/*
 * Supplies the current room info object, preferring a cached copy and otherwise parsing the host's
 * stored "roomInfo" string. GlobalNotifyHandler overwrites the cache on "updateRoomInfo", and a
 * successful parse here fills it too. getRoomId reads "roomId" from whichever object getRoomInfo
 * returns. The shared instance comes from Companion.getInstance, backed by a SYNCHRONIZED Lazy
 * built from RoomInfoFactory.
 */
package jalderel.bridge;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import jalderel.common.HostBridge;
import jalderel.common.LogLevel;

public final class RoomInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = j.b.a.a.a.k_2.a(LazyThreadSafetyMode.SYNCHRONIZED, RoomInfoFactory.INSTANCE);
    /**
     * Null until a parse succeeds or an "updateRoomInfo" notification sets it.
     */
    public j.b.a.a.i.b.a.c cachedRoomInfo;

    public RoomInfoHolder() {
    }

    public RoomInfoHolder(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Property metadata of the lazily created instance
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/tencent/tmes/jalderel/base/RoomInfo;");
            Reflection.property1(reference);
            propertyArray[0] = reference;
            properties = propertyArray;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RoomInfoHolder getInstance() {
            Lazy lazy = RoomInfoHolder.instanceLazy;
            KProperty property = properties[0];
            return (RoomInfoHolder) lazy.getValue();
        }
    }

    public final j.b.a.a.i.b.a.c getRoomInfo() {
        j.b.a.a.i.b.a.c cached = this.cachedRoomInfo;
        if (cached == null) {
            // Starts as an empty object, so callers get a non-null result even when the host has
            // no usable data.
            j.b.a.a.i.b.a.c roomInfo = new j.b.a.a.i.b.a.c();
            String stored = HostBridge.Companion.getHostData("roomInfo");
            // Empty or whitespace-only host data skips parsing and returns the empty object.
            if (!StringsKt.isBlank(stored)) {
                try {
                    // Keeps the catch of the parser's exception below valid for javac
                    if (false) {
                        throw (j.b.a.a.i.b.a.b) null;
                    }
                    roomInfo = new j.b.a.a.i.b.a.c(stored);
                    String content = roomInfo.toString();
                    if (content != null) {
                        HostBridge.Companion.log("RoomInfo", LogLevel.DEBUG, content);
                        // Only a parsed object is cached; a blank or invalid string leaves the
                        // cache null, so the host is asked again on the next call.
                        this.cachedRoomInfo = roomInfo;
                    } else {
                        Intrinsics.checkParameterIsNotNull(content, "content");
                        throw null;
                    }
                } catch (j.b.a.a.i.b.a.b e) {
                    // Invalid JSON: fall back to the empty object created above
                }
            }
            return roomInfo;
        }
        return cached;
    }

    public final String getRoomId() {
        // Reads "roomId" from the cached or freshly loaded info, or from an empty object when none
        // could be loaded.
        return getRoomInfo().g("roomId");
    }
}
