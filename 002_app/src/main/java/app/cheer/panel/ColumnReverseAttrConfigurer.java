/*
 * Shared stateless attribute step. It null-checks the receiver, passes 38 to k and sets the flex
 * direction to COLUMN_REVERSE, so the children stack from the bottom upward.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnReverseAttrConfigurer extends Lambda implements Function1 {
    public static final ColumnReverseAttrConfigurer INSTANCE = new ColumnReverseAttrConfigurer();

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        Intrinsics.c(attr, "$receiver");
        attr.k(38.0F);
        attr.a(layout.node.FlexDirection.COLUMN_REVERSE);
        return Unit.INSTANCE;
    }

    public ColumnReverseAttrConfigurer() {
        super(1);
    }
}
