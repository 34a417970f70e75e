/*
 * Zero-argument factory that TicketsInfoHolder gives to its lazy instance; it builds an empty
 * holder through the marker constructor.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketsInfoFactory extends Lambda implements Function0<TicketsInfoHolder> {
    public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();

    public TicketsInfoFactory() {
        super(0);
    }

    public final TicketsInfoHolder invoke() {
        return new TicketsInfoHolder(null);
    }
}
