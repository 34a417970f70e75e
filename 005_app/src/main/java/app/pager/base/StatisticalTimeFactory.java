package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the TicketsInfoStore instance behind TicketsInfoStore.Companion.getInstance.
 */
public final class StatisticalTimeFactory extends Lambda implements a_2 {
    public static final StatisticalTimeFactory INSTANCE = new StatisticalTimeFactory();

    public StatisticalTimeFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new TicketsInfoStore((e) null);
    }
}
