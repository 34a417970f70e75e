package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import d.p.c.h;

/**
 * The cost line: its words, the S-coupon icon and the count in one row.
 */
public final class CouponPanelStyle extends h implements l {
    public static final CouponPanelStyle instance = new CouponPanelStyle();

    public CouponPanelStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) obj;
        attr.b(22.5f);
        attr.a(c.b.a.a.f.b.ROW);
        attr.a(c.b.a.a.f.a.CENTER);
        return Unit.INSTANCE;
    }
}
