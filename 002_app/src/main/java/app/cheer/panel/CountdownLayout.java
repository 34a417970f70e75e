/*
 * Fills the scope from ActionButtonsLayout with a countdown. It takes its attributes from
 * HeaderImageInit and its events from CountdownEvent, and both blocks own this instance.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownLayout extends Lambda implements Function1<e.c.a.a.m.a0, Unit> {
    public final ActionButtonsLayout owner;

    public CountdownLayout(ActionButtonsLayout actionButtonsLayout) {
        super(1);
        this.owner = actionButtonsLayout;
    }

    @Override
    public Unit invoke(e.c.a.a.m.a0 view) {
        e.c.a.a.m.a0 view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(new HeaderImageInit(this));
        // Follows the same b-then-a order as SupportRowLayout, whose a call receives an event
        // block.
        view2.a(new CountdownEvent(this));
        return Unit.INSTANCE;
    }
}
