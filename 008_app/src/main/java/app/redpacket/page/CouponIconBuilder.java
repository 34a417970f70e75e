/*
 * Links AmountBuilder to the coupon icon. Given the card scope, it registers CouponIcon, which
 * walks back through this object to read picVer.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponIconBuilder extends Lambda implements Function1 {
    public final AmountBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o cardScope = (c.b.a.a.m.j) obj;
        cardScope.b(new CouponIcon(this));
        return Unit.INSTANCE;
    }

    public CouponIconBuilder(AmountBuilder amountBuilder) {
        super(1);
        this.owner = amountBuilder;
    }
}
