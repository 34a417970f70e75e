/*
 * Zero-argument function object whose shared INSTANCE builds a new NetworkStatusManager on each
 * invoke, serving as NetworkStatusManager's lazy singleton factory.
 */
package jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkFactory extends Lambda implements Function0<NetworkStatusManager> {
    public static final NetworkFactory INSTANCE = new NetworkFactory();

    public NetworkFactory() {
        super(0);
    }

    @Override
    public final NetworkStatusManager invoke() {
        return new NetworkStatusManager(null);
    }
}
