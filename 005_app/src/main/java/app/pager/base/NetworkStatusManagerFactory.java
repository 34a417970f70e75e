/*
 * Zero-argument function that the NetworkStatus lazy invokes to build its instance. Each invoke
 * creates a new NetworkStatus through the marker constructor.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusManagerFactory extends Lambda implements Function0 {
    public static final NetworkStatusManagerFactory instance = new NetworkStatusManagerFactory();

    public NetworkStatusManagerFactory() {
      super(0);
    }

    @Override
    public final NetworkStatus invoke() {
      return new NetworkStatus((DefaultConstructorMarker)null);
    }
}
