/*
 * Links CouponSection to the extra gift image. Given the card scope, it registers EmptyCallback,
 * which walks back through this object to read picVer.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtraGiftBuilder extends Lambda implements Function1 {
    public final CouponSection parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o cardScope = (c.b.a.a.m.j) obj;
        cardScope.b(new EmptyCallback(this));
        return Unit.INSTANCE;
    }

    public ExtraGiftBuilder(CouponSection couponSection) {
        super(1);
        this.parent = couponSection;
    }
}
