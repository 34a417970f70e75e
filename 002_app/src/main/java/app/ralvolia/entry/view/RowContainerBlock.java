/*
 * Stateless layout callback shared as INSTANCE. It passes the fixed values (131, 31), 1.0 and
 * FlexDirection.ROW to its receiver.
 */
package app.ralvolia.entry.view;

import layout.node.FlexDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowContainerBlock extends Lambda implements Function1 {
    public static final RowContainerBlock INSTANCE = new RowContainerBlock();


    public RowContainerBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.t layout = (e.c.a.a.m.t) o;
        // The receiver must be non-null. Nothing else is read, so every call applies identical
        // settings.
        Intrinsics.checkNotNullParameter(layout, "$receiver");
        layout.a(131.0f, 31.0f);
        layout.f(1.0f);
        layout.a(FlexDirection.ROW);
        return Unit.INSTANCE;
    }
}
