/*
 * Shared zero-argument function used as the lazy initializer for NetworkStatusManager. Each invoke
 * builds a new manager through the marker constructor, and getInstance then reuses the lazy value.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusManagerFactory extends Lambda<NetworkStatusManager> implements Function0<NetworkStatusManager> {
    public static final NetworkStatusManagerFactory INSTANCE = new NetworkStatusManagerFactory();

    public NetworkStatusManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public NetworkStatusManager invoke() {
        return new NetworkStatusManager(null);
    }
}
