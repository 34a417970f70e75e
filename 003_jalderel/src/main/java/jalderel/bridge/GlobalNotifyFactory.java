/*
 * Zero-argument Kotlin function object whose shared INSTANCE creates a new GlobalNotifyManager on
 * each invoke; GlobalNotifyManager passes it as the factory for its lazy singleton.
 */
package jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyFactory extends Lambda implements Function0<GlobalNotifyManager> {
    public static final GlobalNotifyFactory INSTANCE = new GlobalNotifyFactory();

    public GlobalNotifyFactory() {
        super(0);
    }

    @Override
    public final GlobalNotifyManager invoke() {
        return new GlobalNotifyManager();
    }
}
