/*
 * Attaches click handling for a cheer item. On invoke it null-checks the event receiver and
 * registers a CheerClickHandler, which keeps a link back to this configurer and through it to
 * CheerItemBuilder.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerEventConfigurer extends Lambda implements Function1 {
    public final CheerItemBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d event = (e.c.a.a.m.u) obj;
        Intrinsics.c(event, "$receiver");
        event.a(new CheerClickHandler(this));
        return Unit.INSTANCE;
    }

    public CheerEventConfigurer(CheerItemBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
