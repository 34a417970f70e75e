/*
 * Root lambda returned by ColumnCenterStyle.H(). It adds a CouponRootSection child to the receiver
 * and passes itself along, so every nested lambda ends its outer chain at viewRef.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CouponTotalContent extends Lambda implements Function1 {
    // Holds the owning ColumnCenterStyle
    public final Ref.ObjectRef viewRef;

    public CouponTotalContent(Ref.ObjectRef ref) {
        super(1);
        this.viewRef = ref;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.z receiver$0 = (c.b.a.a.a.z) obj;
        c.b.a.a.a.i.c(receiver$0, new CouponRootSection(this));
        return Unit.INSTANCE;
    }
}
