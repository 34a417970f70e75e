/*
 * Shared singleton style for a 59 by 76 block that stacks its children in a column from the start
 * of the main axis and passes CENTER alignment through b.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderRowStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public static final HeaderRowStyle INSTANCE = new HeaderRowStyle();

    public HeaderRowStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        style2.a(59.0f, 76.0f);
        style2.a(layout.node.FlexDirection.COLUMN);
        // It has the same 59 width as CloseButtonStyle but a taller 76, with the children packed
        // at the top.
        style2.a(layout.node.Justify.FLEX_START);
        style2.b(layout.node.Align.CENTER);
        return Unit.INSTANCE;
    }
}
