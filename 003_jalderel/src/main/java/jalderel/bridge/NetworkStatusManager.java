/*
 * Holds the latest network state as a NetworkType, starting at UNKNOWN and updated when
 * GlobalNotifyHandler forwards a "networkStatusChanged" payload. The shared instance comes from
 * Companion.getInstance, backed by a Lazy built with SYNCHRONIZED mode from NetworkFactory.
 * updateNetworkStatus turns the payload's integer into an enum entry by ordinal and logs the
 * payload.
 */
package jalderel.bridge;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import jalderel.common.HostBridge;
import jalderel.common.LogLevel;

public final class NetworkStatusManager {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceLazy = j.b.a.a.a.k_2.a(LazyThreadSafetyMode.SYNCHRONIZED, NetworkFactory.INSTANCE);
    /**
     * Callers read this field directly, and it stays UNKNOWN until the first update.
     */
    public NetworkType status = NetworkType.UNKNOWN;

    public NetworkStatusManager() {
    }

    public NetworkStatusManager(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Property metadata of the lazily created instance
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/tencent/tmes/jalderel/base/Network;");
            Reflection.property1(reference);
            propertyArray[0] = reference;
            properties = propertyArray;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NetworkStatusManager getInstance() {
            Lazy lazy = NetworkStatusManager.instanceLazy;
            KProperty property = properties[0];
            return (NetworkStatusManager) lazy.getValue();
        }
    }

    public final void updateNetworkStatus(j.b.a.a.i.b.a.c data) {
        // A null payload fails the Kotlin parameter check instead of resetting the status.
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            throw null;
        }
        // The host reports -1..2, which maps onto the enum's ordinals 0..3
        int index = data.d("networkStatus") + 1;
        NetworkType[] values = NetworkType.values();
        // Example: networkStatus 1 gives index 2, WIFI; 2 gives 3, WWAN; -1 gives 0, UNKNOWN. Any
        // value whose index falls outside 0..3, such as 5 or -2, also yields UNKNOWN instead of an
        // array index exception.
        NetworkType networkType = index >= 0 && index <= values.length + -1 ? values[index] : NetworkType.UNKNOWN;
        this.status = networkType;
        // The whole payload, not just the chosen enum entry, goes to the log.
        String message = "update status:" + data;
        if (message != null) {
            HostBridge.Companion.log("TMESNetworkStatus", LogLevel.DEBUG, message);
        } else {
            Intrinsics.checkParameterIsNotNull(message, "content");
            throw null;
        }
    }
}
