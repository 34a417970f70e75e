/*
 * Holds the latest network type reported through the global notify channel as a NetworkType
 * constant. GlobalNotifyHandler calls toUrlQuery with the event's data, and the single instance
 * comes from a synchronized Kotlin Lazy.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkStatus {
    public static final NetworkStatus.Companion companion = new NetworkStatus.Companion((DefaultConstructorMarker)null);
    public static final Lazy instanceLazy = MiscUtilKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkStatusManagerFactory.instance);
    /**
     * Starts as UNKNOWN until the first update arrives.
     */
    public NetworkType networkStatus = NetworkType.UNKNOWN;

    public NetworkStatus() {
    }

    public NetworkStatus(DefaultConstructorMarker marker) {
    }

    public final void toUrlQuery(JsonObject data) {
        // 状态值加 1 作为枚举下标，越界时视为 UNKNOWN
        int index = data.getInt("networkStatus") + 1;
        NetworkType[] types = NetworkType.values();
        boolean inRange = false;
        // For example, networkStatus -1 gives index 0, the first NetworkType constant. -2 gives
        // index -1, and any value reaching values().length gives an index past the end; both map
        // to UNKNOWN.
        if (index >= 0) {
            if (index <= types.length - 1) {
                inRange = true;
            }
        }

        this.networkStatus = inRange ? types[index] : NetworkType.UNKNOWN;
        String message = "update status:" + data;
        // The raw data object is logged, not the resolved constant.
        NativeBridge2.INSTANCE.log("TMESNetworkStatus", LogLevel.DEBUG, message);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final NetworkStatus getInstance() {
            Lazy lazy = NetworkStatus.instanceLazy;
            NetworkStatus.Companion companion = NetworkStatus.companion;
            return (NetworkStatus) lazy.getValue();
        }
    }
}
