package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The cost line: its words, the S-coupon icon and the count in one row.
 */
public final class CouponPanelStyle extends Lambda implements Function1 {
    public static final CouponPanelStyle instance = new CouponPanelStyle();

    public CouponPanelStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) obj;
        attr.b(22.5f);
        attr.a(c.b.a.a.f.b.ROW);
        attr.a(c.b.a.a.f.a.CENTER);
        return Unit.INSTANCE;
    }
}
