/*
 * Shared singleton that null-checks a CheerWidgetAttr receiver and applies ClickImageAttr.INSTANCE
 * to it. It holds no state, so one instance serves every caller.
 */
package app.cheer.panel;

import app.cheer.widget.CheerWidgetAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickInitializer extends Lambda implements Function1 {
    public static final ClickInitializer INSTANCE = new ClickInitializer();

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p attr = (CheerWidgetAttr) obj;
        Intrinsics.c(attr, "$receiver");
        attr.b(ClickImageAttr.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClickInitializer() {
        super(1);
    }
}
