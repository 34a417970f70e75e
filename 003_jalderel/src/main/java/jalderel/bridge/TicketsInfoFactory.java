/*
 * Zero-argument function object whose shared INSTANCE builds a new TicketsInfoHolder on each
 * invoke, used as TicketsInfoHolder's lazy singleton factory.
 */
package jalderel.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketsInfoFactory extends Lambda implements Function0<TicketsInfoHolder> {
    public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();

    public TicketsInfoFactory() {
        super(0);
    }

    @Override
    public final TicketsInfoHolder invoke() {
        return new TicketsInfoHolder(null);
    }
}
