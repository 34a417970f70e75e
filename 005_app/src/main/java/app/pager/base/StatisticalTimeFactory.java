/*
 * Kotlin zero-argument function singleton that builds a new TicketsInfoStore, which
 * TicketsInfoStore's synchronized lazy uses to create its shared instance.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class StatisticalTimeFactory extends Lambda implements Function0 {
    public static final StatisticalTimeFactory INSTANCE = new StatisticalTimeFactory();

    public StatisticalTimeFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new TicketsInfoStore((DefaultConstructorMarker) null);
    }
}
