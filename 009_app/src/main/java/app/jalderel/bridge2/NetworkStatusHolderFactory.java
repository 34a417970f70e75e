/*
 * Zero-argument Kotlin function that creates a new NetworkStatusHolder, passing null to its
 * constructor, on every invoke; INSTANCE is a shared factory object.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusHolderFactory extends Lambda implements Function0 {
    public static final NetworkStatusHolderFactory INSTANCE = new NetworkStatusHolderFactory();

    @Override
    public Object invoke() {
        return new NetworkStatusHolder(null);
    }

    public NetworkStatusHolderFactory() {
        super(0);
    }
}
