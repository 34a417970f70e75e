/*
 * Fills a label with the coupon item's name and a fixed c.b.a.a.a.j value, after passing 8.0f to
 * j(). The ColumnCenterStyle is reached through three outer links and viewRef.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.EmptyIndexItem;
import app.redpacket.bean.GiftInfo;
import c.b.a.a.m.j0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponTitleText extends Lambda implements Function1 {
    public CouponTitleText(CountTextBuilder countTextBuilder) {
        super(1);
        this.outer = countTextBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        j0 receiver$0 = (j0) obj;

        receiver$0.j(8.0f);

        ColumnCenterStyle totalView = (ColumnCenterStyle) this.outer.outer.outer.viewRef.element;
        CouponIconBuilder model;
        GiftInfo giftInfo;
        EmptyIndexItem item;
        String name;
        // The chain stops at the first null among view, builder, GiftInfo, coupon item and name.
        // In that case the label gets an empty string rather than null.
        if (totalView == null || (model = ColumnCenterStyle.getTotalView(totalView)) == null || (giftInfo = model.getPropsItem()) == null || (item = giftInfo.getCoupon()) == null
                || (name = item.getName()) == null) {
            name = "";
        }
        receiver$0.b(name);
        receiver$0.b(new c.b.a.a.a.j(4290268253L));
        return Unit.INSTANCE;
    }

    public final CountTextBuilder outer;
}
