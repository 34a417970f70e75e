/*
 * Stateless layout callback shared through its single INSTANCE. It passes FlexDirection.COLUMN,
 * Align.CENTER and the fixed values 1.5 and (25, 25) to its receiver.
 */
package app.ralvolia.entry.view;

import layout.node.Align;
import layout.node.FlexDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnCenterLayout extends Lambda implements Function1 {
    public static final ColumnCenterLayout INSTANCE = new ColumnCenterLayout();


    public ColumnCenterLayout() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.t layout = (e.c.a.a.m.t) o;
        // This block reads no state, so the one shared instance applies identical settings on
        // every call.
        Intrinsics.checkNotNullParameter(layout, "$receiver");
        layout.g(1.5f);
        layout.a(25.0f, 25.0f);
        layout.a(FlexDirection.COLUMN);
        layout.b(Align.CENTER);
        return Unit.INSTANCE;
    }
}
