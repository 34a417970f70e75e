/*
 * Shared singleton event block that registers ItemClickIgnore through b, so the event it covers is
 * taken with no effect.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultCheerItemStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.u, Unit> {
    public static final DefaultCheerItemStyle INSTANCE = new DefaultCheerItemStyle();

    public DefaultCheerItemStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.u events) {
        e.c.a.a.a.g0.d events2 = events;
        Intrinsics.checkParameterIsNotNull(events2, "$receiver");
        // PanelLayout attaches this block through a, giving the panel view this handler.
        events2.b(ItemClickIgnore.INSTANCE);
        return Unit.INSTANCE;
    }
}
