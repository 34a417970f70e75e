/*
 * Stateless singleton style for the root container, applied first by CouponRootSection. It passes
 * a 72.0f by 64.0f size to a(), calls the i.a helper, calls o(), and passes a CENTER value. The
 * 72.0f width matches the one in CouponDividerStyle.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponCanvasSetup extends Lambda implements Function1 {

    public static final CouponCanvasSetup INSTANCE = new CouponCanvasSetup();

    public CouponCanvasSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.d_2 receiver$0 = (c.b.a.a.m.d_2) obj;
        receiver$0.a(72.0f, 64.0f);
        c.b.a.a.a.i.a(receiver$0, 0.0f, 0.0f, 0.0f, 3.0f, 7, (Object) null);
        receiver$0.o();
        receiver$0.a(c.b.a.a.f.a.CENTER);
        return Unit.INSTANCE;
    }
}
