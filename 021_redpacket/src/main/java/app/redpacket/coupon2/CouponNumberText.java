/*
 * Fills a label with the coupon item's count as text and a fixed c.b.a.a.a.j value, after passing
 * 8.0f to j(). It reaches the ColumnCenterStyle through four outer links and viewRef. It then goes
 * down through the builder, the GiftInfo and the coupon item.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.EmptyIndexItem;
import app.redpacket.bean.GiftInfo;
import c.b.a.a.m.j0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponNumberText extends Lambda implements Function1 {
    public CouponNumberText(CouponNumberSection couponNumberSection) {
        super(1);
        this.outer = couponNumberSection;
    }

    @Override
    public Object invoke(Object obj) {
        j0 receiver$0 = (j0) obj;
        // count stays null unless every step down to the coupon item exists.
        Integer count = null;

        receiver$0.j(8.0f);

        ColumnCenterStyle totalView = (ColumnCenterStyle) this.outer.outer.outer.outer.viewRef.element;
        if (totalView != null) {
            CouponIconBuilder model = ColumnCenterStyle.getTotalView(totalView);
            if (model != null) {
                GiftInfo giftInfo = model.getPropsItem();
                if (giftInfo != null) {
                    EmptyIndexItem item = giftInfo.getCoupon();
                    if (item != null) {
                        count = item.count;
                    }
                }
            }
        }
        // A missing step or a null count shows "0". A count of 3 shows "3".
        receiver$0.b(String.valueOf(count != null ? count.intValue() : 0));
        receiver$0.b(new c.b.a.a.a.j(4285399059L));
        return Unit.INSTANCE;
    }

    public final CouponNumberSection outer;
}
