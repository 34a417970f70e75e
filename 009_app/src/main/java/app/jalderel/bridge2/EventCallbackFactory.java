/*
 * Zero-argument Kotlin function that builds a new EventCallback, passing null, on every invoke;
 * INSTANCE is a shared ready-made factory.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventCallbackFactory extends Lambda implements Function0 {
    public static final EventCallbackFactory INSTANCE = new EventCallbackFactory();

    @Override
    public Object invoke() {
        return new EventCallback(null);
    }

    public EventCallbackFactory() {
        super(0);
    }
}
