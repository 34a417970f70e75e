/*
 * Shared zero-argument function that builds the TicketsInfoHolder for its lazy instance, using the
 * marker constructor so the cache starts null.
 */
package app.jalderel.bridge5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TicketsInfoHolderFactory extends Lambda<TicketsInfoHolder> implements Function0<TicketsInfoHolder> {
    public static final TicketsInfoHolderFactory INSTANCE = new TicketsInfoHolderFactory();

    public TicketsInfoHolderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public TicketsInfoHolder invoke() {
        return new TicketsInfoHolder(null);
    }
}
