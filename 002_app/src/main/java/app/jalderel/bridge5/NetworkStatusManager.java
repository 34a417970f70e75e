/*
 * Single shared holder for the current network type. It is created lazily on the first getInstance
 * call and updated from native status messages. Every update also writes a debug log line with the
 * raw message.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonObject;
import app.util.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusManager {
    public static final NetworkStatusCompanion companion = new NetworkStatusCompanion(null);

    public static final Lazy<NetworkStatusManager> instanceLazy = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkStatusManagerFactory.INSTANCE);

    /**
     * Stays UNKNOWN until the first updateStatus call.
     */
    public NetworkType status = NetworkType.UNKNOWN;

    public static final class NetworkStatusCompanion {
        public NetworkStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final NetworkStatusManager getInstance() {
            return NetworkStatusManager.instanceLazy.getValue();
        }
    }

    public NetworkStatusManager() {
    }

    public NetworkStatusManager(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final void updateStatus(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // the native status starts at -1, so shift it to an index into the enum values
        int index = data.optInt("networkStatus") + 1;
        NetworkType[] values = NetworkType.values();
        // The enum has four values, so only shifted indexes 0 to 3 are accepted and anything else
        // maps to UNKNOWN. For example, status 1 gives index 2, which is WIFI, while status 3
        // gives index 4 and falls back to UNKNOWN.
        this.status = (index < 0 || index > values.length - 1) ? NetworkType.UNKNOWN : values[index];
        String content = "update status:" + data;
        Intrinsics.checkNotNullParameter("TMESNetworkStatus", "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        NativeBridge2.INSTANCE.log("TMESNetworkStatus", LogLevel.DEBUG, content);
    }
}
