/*
 * Styles the coupon count text as single line with letter spacing -1, font size 12, bold and a
 * fixed color value, and sets the text from the host's couponCount field.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponCountText extends Lambda implements Function1 {
    public final CouponCountSection $countSection;

    public CouponCountText(CouponCountSection couponCountSection) {
        super(1);
        this.$countSection = couponCountSection;
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a0 attr = (c.b.a.a.m.a0) obj;
        // A null argument raises a NullPointerException before any attribute is set.
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.singleLine(true);
        attr.letterSpacing(-1.0f);
        attr.fontSize(12.0f);
        // Walks from section to panel to layout to host and reads couponCount when the attributes
        // are applied; String.valueOf turns an int count of 3 into "3".
        attr.text(String.valueOf(this.$countSection.$panel.$layout.$host.couponCount));
        attr.bold();
        attr.color(new c.b.a.a.a.j(4289606985L));
        return Unit.INSTANCE;
    }
}
