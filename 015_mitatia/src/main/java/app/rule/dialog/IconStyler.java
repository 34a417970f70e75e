/*
 * Shared, stateless icon styling block. After h, it sets i and j to 16 and calls a with 27 and 24,
 * each value passed through ScreenUtil.scale first.
 */
package app.rule.dialog;

import app.base.ScreenUtil;
import e.a.b.a.m.f;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconStyler extends Lambda implements Function1 {
    public static final IconStyler INSTANCE = new IconStyler();
    public IconStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        e.a.b.a.a.i icon = (f)param;
        if (icon == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        icon.h();
        icon.i(ScreenUtil.scale(16F));
        icon.j(ScreenUtil.scale(16F));
        icon.a(ScreenUtil.scale(27F),ScreenUtil.scale(24F));
        return Unit.INSTANCE;
    }
}
