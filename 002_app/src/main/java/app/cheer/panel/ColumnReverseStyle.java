/*
 * Shared singleton style that passes 38 to k and lays out the children as a reversed column, so
 * the first child sits at the bottom and later ones stack upward.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnReverseStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public static final ColumnReverseStyle INSTANCE = new ColumnReverseStyle();

    public ColumnReverseStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        // ScoreLayout pairs the value 38 with the same reversed column direction.
        style2.k(38.0f);
        style2.a(layout.node.FlexDirection.COLUMN_REVERSE);
        return Unit.INSTANCE;
    }
}
