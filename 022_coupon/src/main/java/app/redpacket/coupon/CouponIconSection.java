/*
 * Builds the coupon icon node of the panel. Given the node, it attaches a CouponIconImage bound to
 * this section through attr, which keeps the path back to the panel and its host.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponIconSection extends Lambda implements Function1 {
    public final CouponPanel $panel;

    public CouponIconSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.j imageView = (c.b.a.a.m.j) obj;
        if (imageView != null) {
            imageView.attr(new CouponIconImage(this));
            return Unit.INSTANCE;
        }
        // A null node raises a NullPointerException instead of returning Unit.
        Intrinsics.checkNotNull("");
        throw null;
    }
}
