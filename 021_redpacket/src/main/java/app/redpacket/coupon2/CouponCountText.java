/*
 * Writes the combined total as label text. It passes fixed float values to j(), e() and f(), and
 * sets a textShadow attribute and a fixed c.b.a.a.a.j value.
 */
package app.redpacket.coupon2;

import c.b.a.a.m.j0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponCountText extends Lambda implements Function1 {
    public CouponCountText(CountLabelBuilder countLabelBuilder) {
        super(1);
        this.outer = countLabelBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        j0 receiver$0 = (j0) obj;

        receiver$0.j(8.0f);

        receiver$0.e(3.0f);

        receiver$0.f(2.0f);

        // Four outer links plus viewRef lead to the ColumnCenterStyle. totalNum is the sum
        // computed in I(), so useCountRt 2 and totalCountRt 5 render as "7".
        ColumnCenterStyle totalView = (ColumnCenterStyle) this.outer.outer.outer.outer.viewRef.element;
        receiver$0.b(((Number) totalView.totalNumDelegate.getValue(totalView, ColumnCenterStyle.PROPERTIES[0])).intValue() + "");
        // The attribute value is three 0.5 values followed by the string form of a c.b.a.a.a.j
        // object, separated by spaces.
        receiver$0.c("textShadow", "0.5 0.5 0.5 " + new c.b.a.a.a.j(4291890735L));
        receiver$0.b(new c.b.a.a.a.j(4294967295L));
        return Unit.INSTANCE;
    }

    public final CountLabelBuilder outer;
}
