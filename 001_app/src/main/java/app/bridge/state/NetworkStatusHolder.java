/*
 * Keeps the latest network type in a lazily created, process-wide singleton. update reads the
 * integer "networkStatus" from a notify payload and shifts it by one onto NetworkType's
 * declaration order. It stores the matching constant, or UNKNOWN when the shifted value is out of
 * range. Readers take networkType from the instance returned by Companion.getInstance.
 */
package app.bridge.state;

import app.common.util.Helpers;
import app.bridge.data.EventData;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getInstance call in synchronized lazy mode, so concurrent first calls
     * share one instance.
     */
    public static final Lazy lazyInstance$delegate = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializer.INSTANCE);
    /**
     * Stays UNKNOWN until the first update.
     */
    public NetworkType networkType = NetworkType.UNKNOWN;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NetworkStatusHolder getInstance() {
            Lazy lazy = NetworkStatusHolder.lazyInstance$delegate;
            Companion companion = NetworkStatusHolder.Companion;
            return (NetworkStatusHolder) lazy.getValue();
        }
    }

    public static final class Initializer extends Lambda implements Function0<NetworkStatusHolder> {
        public static final Initializer INSTANCE = new Initializer();

        public Initializer() {
            super(0);
        }

        @Override
        public NetworkStatusHolder invoke() {
            return new NetworkStatusHolder(null);
        }
    }

    public NetworkStatusHolder() {
    }

    public final void update(EventData eventData) {
        // native status starts at -1, so shift it onto the enum ordinal
        int index = eventData.getInt("networkStatus") + 1;
        NetworkType[] values = NetworkType.values();
        NetworkType networkType = NetworkType.UNKNOWN;
        // Example: status 1 gives index 2, which is WIFI. Status 5 gives index 6, outside 0..3, so
        // UNKNOWN is kept.
        if (index >= 0 && index <= values.length - 1) {
            networkType = values[index];
        }
        this.networkType = networkType;
        String message = "update status:" + eventData;
        NativeBridge2.instance.log("TMESNetworkStatus", LogLevel.DEBUG, message);
    }

    public NetworkStatusHolder(DefaultConstructorMarker marker) {
    }
}
