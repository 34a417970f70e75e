/*
 * Stateless layout callback shared as INSTANCE. It passes FlexDirection.COLUMN and the fixed
 * values 0, (131, 95) and true to its receiver.
 */
package app.ralvolia.entry.view;

import layout.node.FlexDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerSizeBlock extends Lambda implements Function1 {
    public static final ContainerSizeBlock INSTANCE = new ContainerSizeBlock();


    public ContainerSizeBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.t layout = (e.c.a.a.m.t) o;
        // Takes the same receiver type as RowContainerBlock, whose pair (131, 31) has the same
        // first value, 131.
        Intrinsics.checkNotNullParameter(layout, "$receiver");
        layout.h(0.0f);
        layout.a(131.0f, 95.0f);
        layout.a(FlexDirection.COLUMN);
        layout.a(true);
        return Unit.INSTANCE;
    }
}
