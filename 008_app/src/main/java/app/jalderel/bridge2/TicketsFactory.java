package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() builds a new TicketsHolder on every call. TicketsHolder.companion passes it to LazyKt.lazy.
 */
public final class TicketsFactory extends Lambda implements Function0 {

    public static final TicketsFactory INSTANCE = new TicketsFactory();

    public TicketsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TicketsHolder(null);
    }
}
