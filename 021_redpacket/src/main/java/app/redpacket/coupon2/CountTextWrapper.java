/*
 * Stateless singleton style applied by CouponBodySection. It passes 9.0f to c() and a ROW value to
 * a(), then calls p(). Sharing INSTANCE is possible because invoke keeps no state.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountTextWrapper extends Lambda implements Function1 {
    public static final CountTextWrapper INSTANCE = new CountTextWrapper();

    public CountTextWrapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.d_2 receiver$0 = (c.b.a.a.m.d_2) obj;
        receiver$0.c(9.0f);
        receiver$0.a(c.b.a.a.f.b.ROW);
        receiver$0.p();
        return Unit.INSTANCE;
    }
}
