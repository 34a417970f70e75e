/*
 * Shared, stateless styling block for the page root. It passes four zeros to a, calls j, and sets
 * backgroundColor to the text of an l built from a fixed constant.
 */
package app.rule.dialog;

import e.a.b.a.a.l;
import e.a.b.a.m.f;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundStyler extends Lambda implements Function1 {
    public static final BackgroundStyler INSTANCE = new BackgroundStyler();
    public BackgroundStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        f style = (f)param;
        if (style == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        style.a(0f, 0f, 0f, 0f);
        style.j();
        style.c("backgroundColor", new l(0xD900010EL).toString());
        return Unit.INSTANCE;
    }
}
