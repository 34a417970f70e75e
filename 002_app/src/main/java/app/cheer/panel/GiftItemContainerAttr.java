/*
 * Shared stateless attribute step for a gift item container. It null-checks the receiver, passes
 * 59 and 84 to a, sets the flex direction to COLUMN, calls m, and passes true to a.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftItemContainerAttr extends Lambda implements Function1 {
    public static final GiftItemContainerAttr INSTANCE = new GiftItemContainerAttr();

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.o attr = (e.c.a.a.a.o) obj;
        Intrinsics.checkNotNullParameter(attr, "$receiver");
        attr.a(59.0F, 84.0F);
        attr.a(layout.node.FlexDirection.COLUMN);
        attr.m();
        attr.a(true);
        return Unit.INSTANCE;
    }

    public GiftItemContainerAttr() {
        super(1);
    }
}
