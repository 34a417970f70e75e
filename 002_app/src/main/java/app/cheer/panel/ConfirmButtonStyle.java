/*
 * Shared singleton style for a text node: it passes 11 to l, sets a fixed color and sets a fixed
 * label.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.s0, Unit> {
    public static final ConfirmButtonStyle INSTANCE = new ConfirmButtonStyle();

    public ConfirmButtonStyle() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.m.s0 text) {
        e.c.a.a.m.s0 text2 = text;
        Intrinsics.checkParameterIsNotNull(text2, "$receiver");
        text2.l(11.0f);
        // The color is written as a long because the value exceeds the int range.
        text2.a(new e.c.a.a.a.k(4294966917L));
        // The label is a literal, so every caller gets the same text.
        text2.c("确认使用");
        return Unit.INSTANCE;
    }
}
