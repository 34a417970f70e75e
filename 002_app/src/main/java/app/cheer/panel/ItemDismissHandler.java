/*
 * Event handler created by LayoutInitializer that, on each event, sets pending to false on the
 * gift two owner links up and changes nothing else.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDismissHandler extends Lambda<Unit> implements Function1<e.c.a.a.a.g0.a, Unit> {
    public final LayoutInitializer owner;

    public ItemDismissHandler(LayoutInitializer layoutInitializer) {
        super(1);
        this.owner = layoutInitializer;
    }

    @Override
    public Unit invoke(e.c.a.a.a.g0.a event) {
        // A null event throws before the flag is touched.
        Intrinsics.checkParameterIsNotNull(event, "it");
        // Clears the item's gift flag, the one ScoreLayout branches on.
        this.owner.owner.parent.gift.setPending(false);
        return Unit.INSTANCE;
    }
}
