/*
 * Singleton that keeps the last network status pushed by the "networkStatusChanged" global notify.
 * updateNetworkStatus maps the reported integer onto a NetworkStatus constant by its position and
 * logs the payload.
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

public final class NetworkType {
    public static final Companion companion = new Companion(null);
    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkStatusFactory.INSTANCE);
    /**
     * Stays UNKNOWN until the first update, whichever constructor is used, because the field
     * initializer runs in both.
     */
    public NetworkStatus networkStatus = NetworkStatus.UNKNOWN;

    public NetworkType() {
    }

    public final void updateNetworkStatus(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // shifted by one so that -1 maps onto the first constant
        int index = data.e("networkStatus") + 1;
        NetworkStatus[] values = NetworkStatus.values();
        NetworkStatus status;
        // Out-of-range input falls back to UNKNOWN instead of throwing. A reported -2 gives index
        // -1, and any index past the last constant also gives UNKNOWN.
        if (index >= 0) {
            Intrinsics.checkNotNullParameter(values, "$this$lastIndex");
            if (index <= values.length - 1) {
                status = values[index];
            } else {
                status = NetworkStatus.UNKNOWN;
            }
        } else {
            status = NetworkStatus.UNKNOWN;
        }
        this.networkStatus = status;
        String message = "update status:" + data;
        Intrinsics.checkNotNullParameter("TMESNetworkStatus", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("TMESNetworkStatus", LogLevel.DEBUG, message);
    }

    public NetworkType(DefaultConstructorMarker eVar) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker eVar) {
        }

        public final NetworkType getInstance() {
            return (NetworkType) NetworkType.instanceLazy.getValue();
        }
    }
}
