/*
 * Lambda for the first child that CouponRootSection adds. It attaches a CouponInfoStyle styler and
 * gives it this lambda as its outer link toward the ColumnCenterStyle.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponInfoSection extends Lambda implements Function1 {
    public CouponInfoSection(CouponRootSection couponRootSection) {
        super(1);
        this.outer = couponRootSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o receiver$0 = (c.b.a.a.m.k) obj;
        receiver$0.b(new CouponInfoStyle(this));
        return Unit.INSTANCE;
    }

    public final CouponRootSection outer;
}
