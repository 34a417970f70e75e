/*
 * Shared stateless block that configures an e.c.a.a.m.s0 receiver. It calls l(6.0F), passes the
 * value from e.c.a.a.a.k.d.a(), and sets a fixed Chinese label reading "don't prompt again next
 * time".
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissTextBlock extends Lambda implements Function1 {

    public static final DismissTextBlock INSTANCE;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.s0 view;
        view = (e.c.a.a.m.s0)obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.l(6.0F);
        view.a(e.c.a.a.a.k.d.a());
        view.c("下次不再提示");
        return Unit.INSTANCE;
    }

    public DismissTextBlock() {
        super(1);
    }

    static {
        INSTANCE = new DismissTextBlock();
    }
}
