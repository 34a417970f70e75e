/*
 * Styles a single-line bold text at font size 9 with a fixed color value and sets the text
 * property through setProp. As a stateless singleton, one instance can be shared by every caller.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextStyle extends Lambda implements Function1 {
    public static final EmptyTextStyle instance = new EmptyTextStyle();

    public EmptyTextStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a0 attr = (c.b.a.a.m.a0) obj;
        // A null argument raises a NullPointerException, so no attribute is set.
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.singleLine(true);
        attr.fontSize(9.0f);
        attr.setProp("text", "");
        attr.bold();
        attr.color(new c.b.a.a.a.j(4289427327L));
        return Unit.INSTANCE;
    }
}
