/*
 * Builds the body row of the coupon cell. It applies the shared CountTextWrapper style, then adds
 * a small icon child through CouponSubIconSection and a count label through CouponNumberSection,
 * in that order. Both children keep this lambda as the outer link toward the ColumnCenterStyle.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponBodySection extends Lambda implements Function1 {
    public CouponBodySection(CouponRootSection couponRootSection) {
        super(1);
        this.outer = couponRootSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.f receiver$0 = (c.b.a.a.m.f) obj;
        receiver$0.b(CountTextWrapper.INSTANCE);
        c.b.a.a.a.i.a(receiver$0, new CouponSubIconSection(this));
        c.b.a.a.a.i.b(receiver$0, new CouponNumberSection(this));
        return Unit.INSTANCE;
    }

    public final CouponRootSection outer;
}
