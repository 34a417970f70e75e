/*
 * Singleton that keeps the last network type reported through GlobalNotifyHandler's
 * networkStatusChanged event. Until a report arrives, the type is UNKNOWN.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;

public final class NetworkStatusTracker {
    public static final Companion Companion = new Companion();
    public static final c.c_2 companionInstance = b.b.a.a.a.i.a(c.e.SYNCHRONIZED, NetworkStatusTrackerInitializer.INSTANCE);
    public NetworkType networkType = NetworkType.UNKNOWN;

    public static final class Companion {
        public final NetworkStatusTracker getInstance() {
            return (NetworkStatusTracker) NetworkStatusTracker.companionInstance.a();
        }
    }

    public final void updateStatus(b.b.a.a.i.b.a.c_2 jsonObject) {
        NetworkType newType;
        // native status -1 maps to UNKNOWN at index 0
        int index = jsonObject.d("networkStatus") + 1;
        // The mapping depends on the declaration order of NetworkType, so reordering its constants
        // changes every result.
        NetworkType[] values = NetworkType.values();
        if (index >= 0) {
            if (index <= values.length - 1) {
                newType = values[index];
            } else {
                newType = NetworkType.UNKNOWN;
            }
        } else {
            newType = NetworkType.UNKNOWN;
        }
        this.networkType = newType;
        NativeBridge2.INSTANCE.log("TMESNetworkStatus", LogLevel.DEBUG, "update status:" + jsonObject);
    }
}
