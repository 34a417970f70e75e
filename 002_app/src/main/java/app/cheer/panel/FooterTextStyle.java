/*
 * Shared singleton style that passes FLEX_END alignment through a, passes -26 to f, sets 23 by 23
 * through a and then calls n; it keeps no state, so every node gets the same result.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FooterTextStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public static final FooterTextStyle INSTANCE = new FooterTextStyle();

    public FooterTextStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        style2.a(layout.node.Align.FLEX_END);
        style2.f(-26.0f);
        style2.a(23.0f, 23.0f);
        style2.n();
        return Unit.INSTANCE;
    }
}
