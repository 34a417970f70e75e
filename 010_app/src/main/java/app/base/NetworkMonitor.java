/*
 * Turns the host's networkStatus text into a NetworkStatus, and that into the two-valued
 * NetworkState.
 */
package app.base;

/** The network status the host reports (native data "networkStatus", a plain number). */
public final class NetworkMonitor {
    public static final Companion Companion = new Companion();
    private static final NetworkMonitor instance = new NetworkMonitor();

    public static final class Companion {
        public NetworkMonitor getInstance() {
            return instance;
        }
    }

    public NetworkStatus getNetworkStatus() {
        Integer code = kotlin.text.StringsKt.toIntOrNull(Native.nativeData("networkStatus"));
        // Shifts the host code by one to index the enum: -1 gives 0 (UNAVAILABLE) and 1 gives 2
        // (WIFI). Non-numeric text counts as 0, so UNKNOWN, and so does an index out of range,
        // e.g. 5 gives 6.
        int index = (code == null ? 0 : code) + 1;
        NetworkStatus[] values = NetworkStatus.values();
        return index >= 0 && index < values.length ? values[index] : NetworkStatus.UNKNOWN;
    }

    public NetworkState getNetworkState() {
        return getNetworkStatus() == NetworkStatus.UNAVAILABLE ? NetworkState.UNAVAILABLE : NetworkState.AVAILABLE;
    }
}
