/*
 * Registers a CheerGiftLoadedHandler on the button's event object. On invoke it null-checks the
 * receiver and passes the handler, which reaches the confirm view's click handler through this
 * object's parent chain.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftIconHost extends Lambda implements Function1 {
    public final CheerGiftButtonBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d event = (e.c.a.a.m.u) obj;
        Intrinsics.checkNotNullParameter(event, "$receiver");
        event.b(new CheerGiftLoadedHandler(this));
        return Unit.INSTANCE;
    }

    public CheerGiftIconHost(CheerGiftButtonBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
