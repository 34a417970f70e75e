/*
 * Lambda for the LabelView inside CouponBodySection. It attaches CouponNumberText, which climbs
 * four outer links through here to reach the ColumnCenterStyle.
 */
package app.redpacket.coupon2;

import app.view.LabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponNumberSection extends Lambda implements Function1 {
    public CouponNumberSection(CouponBodySection couponBodySection) {
        super(1);
        this.outer = couponBodySection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o receiver$0 = (LabelView) obj;
        receiver$0.b(new CouponNumberText(this));
        return Unit.INSTANCE;
    }

    public final CouponBodySection outer;
}
