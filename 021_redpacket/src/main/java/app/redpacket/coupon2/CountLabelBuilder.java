/*
 * Lambda applied to a LabelView. It attaches a CouponCountText styler that keeps this lambda as
 * its outer link, so the styler can walk up to the ColumnCenterStyle.
 */
package app.redpacket.coupon2;

import app.view.LabelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountLabelBuilder extends Lambda implements Function1 {
    public CountLabelBuilder(CountLabelWrapper countLabelWrapper) {
        super(1);
        this.outer = countLabelWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o receiver$0 = (LabelView) obj;
        receiver$0.b(new CouponCountText(this));
        return Unit.INSTANCE;
    }

    public final CountLabelWrapper outer;
}
