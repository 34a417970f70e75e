/*
 * Fills a container scope from CheerPanelBinder by passing a TimerTickProvider and an ItemBinder2
 * to a shared helper.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarLayout extends Lambda implements Function1<e.c.a.a.c.c, Unit> {
    public final CheerPanelBinder owner;

    public AvatarLayout(CheerPanelBinder cheerPanelBinder) {
        super(1);
        this.owner = cheerPanelBinder;
    }

    @Override
    public Unit invoke(e.c.a.a.c.c container) {
        e.c.a.a.c.c container2 = container;
        Intrinsics.checkParameterIsNotNull(container2, "$receiver");
        // Both blocks get this instance so they can reach CheerPanelBinder; ListLayout2 calls the
        // same helper with a resolver and an item binder.
        e.b.a.l.a(container2, new TimerTickProvider(this), new ItemBinder2(this));
        return Unit.INSTANCE;
    }
}
