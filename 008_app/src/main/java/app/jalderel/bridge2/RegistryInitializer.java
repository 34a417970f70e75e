/*
 * Initializer for GlobalNotifyHandler's synchronized Lazy. It creates the one instance, whose
 * refCount starts at 0 and whose callback ref starts null.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistryInitializer extends Lambda implements Function0 {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    public RegistryInitializer() {
        super(0);
    }

    @Override
    public GlobalNotifyHandler invoke() {
        return new GlobalNotifyHandler();
    }
}
