/*
 * Initializer for NetworkType's synchronized Lazy, so NetworkType.companion.getInstance yields one
 * NetworkType whose status starts at UNKNOWN.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusFactory extends Lambda implements Function0 {
    public static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    public NetworkStatusFactory() {
        super(0);
    }

    @Override
    public NetworkType invoke() {
        return new NetworkType(null);
    }
}
