/*
 * Shared singleton style for a row whose children are centered on both axes; it passes 18, 5 and
 * 13 to h, g and d and keeps no state.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowCenterStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public static final RowCenterStyle INSTANCE = new RowCenterStyle();

    public RowCenterStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        style2.h(18.0f);
        style2.g(5.0f);
        style2.d(13.0f);
        // The row direction, CENTER through b and CENTER justify are the same ending as
        // RowCenterSmallStyle, which also sets a fixed size.
        style2.a(layout.node.FlexDirection.ROW);
        style2.b(layout.node.Align.CENTER);
        style2.a(layout.node.Justify.CENTER);
        return Unit.INSTANCE;
    }
}
