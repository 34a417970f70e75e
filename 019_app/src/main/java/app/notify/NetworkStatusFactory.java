/*
 * Zero-argument factory that NetworkStatus gives to its lazy instance; it builds a status preset
 * to UNKNOWN.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusFactory extends Lambda implements Function0<NetworkStatus> {
    public static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    public NetworkStatusFactory() {
        super(0);
    }

    public final NetworkStatus invoke() {
        return new NetworkStatus(null);
    }
}
