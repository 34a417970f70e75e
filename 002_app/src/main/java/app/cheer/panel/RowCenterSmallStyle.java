/*
 * Shared singleton style for a 53 by 18 row whose children are centered on both axes, with -5.5
 * passed to h.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowCenterSmallStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public static final RowCenterSmallStyle INSTANCE = new RowCenterSmallStyle();

    public RowCenterSmallStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        // RowCenterStyle builds the same centered row but passes 18 to h and sets no fixed size.
        style2.h(-5.5f);
        style2.a(53.0f, 18.0f);
        style2.a(layout.node.FlexDirection.ROW);
        style2.b(layout.node.Align.CENTER);
        style2.a(layout.node.Justify.CENTER);
        return Unit.INSTANCE;
    }
}
