/*
 * Zero-argument factory that ConfigManager's lazy singleton calls to build its instance. Each
 * invoke returns a new ConfigManager.
 */
package app.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigManagerFactory extends Lambda implements Function0 {
    public static final ConfigManagerFactory INSTANCE = new ConfigManagerFactory();

    @Override
    public Object invoke() {
        return new ConfigManager(null);
    }

    public ConfigManagerFactory() {
        super(0);
    }
}
