package app.pager.base;

import b.r.b.a_2;
import b.r.c.e;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the UiInfoStore instance behind UiInfoStore.Companion.getInstance.
 */
public final class TicketsInfoFactory extends Lambda implements a_2 {
    public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();

    public TicketsInfoFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new UiInfoStore((e) null);
    }
}
