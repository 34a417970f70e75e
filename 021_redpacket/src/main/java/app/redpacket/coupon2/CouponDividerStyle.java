/*
 * Stateless singleton style for the count-label row in CountLabelWrapper. It passes a 72.0f by
 * 12.0f size, the same width as the root canvas, and then a ROW value.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponDividerStyle extends Lambda implements Function1 {
    public static final CouponDividerStyle INSTANCE = new CouponDividerStyle();

    public CouponDividerStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.d_2 receiver$0 = (c.b.a.a.m.d_2) obj;
        receiver$0.a(72.0f, 12.0f);
        receiver$0.a(c.b.a.a.f.b.ROW);
        return Unit.INSTANCE;
    }
}
