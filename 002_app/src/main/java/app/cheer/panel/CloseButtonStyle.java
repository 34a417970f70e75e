/*
 * Shared singleton style that gives a control a size of 59 by 59 and stacks its children in a
 * column; it keeps no state, so one INSTANCE serves every caller.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonStyle extends Lambda<Unit> implements Function1<e.c.a.a.a.o, Unit> {
    public static final CloseButtonStyle INSTANCE = new CloseButtonStyle();

    public CloseButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.a.o style) {
        e.c.a.a.a.o style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        style2.a(59.0f, 59.0f);
        // Column direction stacks the children top to bottom along the main axis.
        style2.a(layout.node.FlexDirection.COLUMN);
        style2.m();
        style2.a(true);
        return Unit.INSTANCE;
    }
}
