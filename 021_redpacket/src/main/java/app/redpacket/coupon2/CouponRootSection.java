/*
 * Assembles the coupon cell's root container. It first applies CouponCanvasSetup, then adds five
 * children in order: CouponInfoSection, CountLabelWrapper, a new c.b.a.a.m.c_2 with
 * CouponImageSection, CountTextBuilder and CouponBodySection. Each child keeps this lambda as its
 * outer link, and this lambda's outer field points to CouponTotalContent, which holds viewRef.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponRootSection extends Lambda implements Function1 {
    public CouponRootSection(CouponTotalContent couponTotalContent) {
        super(1);
        this.outer = couponTotalContent;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.f receiver$0 = (c.b.a.a.m.f) obj;
        receiver$0.b(CouponCanvasSetup.INSTANCE);
        c.b.a.a.a.i.a(receiver$0, new CouponInfoSection(this));
        c.b.a.a.a.i.c(receiver$0, new CountLabelWrapper(this));
        receiver$0.a(new c.b.a.a.m.c_2(), new CouponImageSection(this));
        c.b.a.a.a.i.b(receiver$0, new CountTextBuilder(this));
        c.b.a.a.a.i.c(receiver$0, new CouponBodySection(this));
        return Unit.INSTANCE;
    }

    public final CouponTotalContent outer;
}
