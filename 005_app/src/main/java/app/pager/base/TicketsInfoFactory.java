/*
 * Kotlin zero-argument function singleton that builds a new UiInfoStore, which UiInfoStore's
 * synchronized lazy uses to create its shared instance.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class TicketsInfoFactory extends Lambda implements Function0 {
    public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();

    public TicketsInfoFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new UiInfoStore((DefaultConstructorMarker) null);
    }
}
