/*
 * Factory that the lazy EventCallback singleton calls to build its instance on first access.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda implements Function0<EventCallback> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final EventCallback invoke() {
        return new EventCallback(null);
    }
}
