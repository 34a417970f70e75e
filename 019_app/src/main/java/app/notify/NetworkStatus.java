/*
 * Tracks the latest network type as a lazily created, SYNCHRONIZED singleton reached through
 * Companion.getInstance. updateNetworkStatus turns the integer "networkStatus" field into a
 * NetworkType constant by its position in the enum. Any code outside the enum's range is stored as
 * UNKNOWN.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatus {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<NetworkStatus> lazyInstance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkStatusFactory.INSTANCE);
    public NetworkType networkStatus;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final NetworkStatus getInstance() {
            return (NetworkStatus) NetworkStatus.lazyInstance.getValue();
        }
    }

    /**
     * Starts at UNKNOWN, so readers get a value before any update arrives.
     */
    public NetworkStatus() {
        this.networkStatus = NetworkType.UNKNOWN;
    }

    public NetworkStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void updateNetworkStatus(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Status codes start at -1, so shift by one to index into NetworkType.
        int i = data.getInt("networkStatus") + 1;
        NetworkType[] networkTypeArrValues = NetworkType.values();
        // For example, code -1 gives index 0, which is the first declared constant. Code -2 gives
        // index -1, which becomes UNKNOWN. With five constants, code 4 gives index 5, which is
        // past the end and also becomes UNKNOWN.
        NetworkType networkType = (i < 0 || i > networkTypeArrValues.length - 1) ? NetworkType.UNKNOWN : networkTypeArrValues[i];
        this.networkStatus = networkType;
        NativeBridge2.lastTimeMillis.log("TMESNetworkStatus", LogLevel.DEBUG, "update status:" + data);
    }
}
