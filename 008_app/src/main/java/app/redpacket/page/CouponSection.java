/*
 * Fills the conditional bonus section. It adds the extra gift image through ExtraGiftBuilder and
 * the bonus count text through BonusCountBuilder, and both keep this object to reach the page
 * state.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponSection extends Lambda implements Function1 {
    public final CouponColumnContent parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.c.c_2 rowScope = (c.b.a.a.c.c_2) obj;
        c.b.a.a.a.i.a(rowScope, new ExtraGiftBuilder(this));
        c.b.a.a.a.i.b(rowScope, new BonusCountBuilder(this));
        return Unit.INSTANCE;
    }

    public CouponSection(CouponColumnContent couponColumnContent) {
        super(1);
        this.parent = couponColumnContent;
    }
}
