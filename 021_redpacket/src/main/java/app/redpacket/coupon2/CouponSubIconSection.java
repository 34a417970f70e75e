/*
 * Lambda for the c.b.a.a.m.k child of CouponBodySection. It attaches CouponSubIcon and passes
 * itself as the outer link used to climb to the ColumnCenterStyle.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponSubIconSection extends Lambda implements Function1 {
    public CouponSubIconSection(CouponBodySection couponBodySection) {
        super(1);
        this.outer = couponBodySection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o receiver$0 = (c.b.a.a.m.k) obj;
        receiver$0.b(new CouponSubIcon(this));
        return Unit.INSTANCE;
    }

    public final CouponBodySection outer;
}
