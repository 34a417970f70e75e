package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDismissHandler extends Lambda implements Function1<e.c.a.a.a.g0.a, Unit> {
    public final LayoutInitializer owner;

    public ItemDismissHandler(LayoutInitializer layoutInitializer) {
        super(1);
        this.owner = layoutInitializer;
    }

    @Override
    public Unit invoke(e.c.a.a.a.g0.a event) {
        Intrinsics.checkParameterIsNotNull(event, "it");
        // Sets enabled to false three owner links up. ScoreLayout branches on an enabled flag of
        // the same name.
        this.owner.owner.owner.enabled.a(false);
        return Unit.INSTANCE;
    }
}
