/*
 * Builds the amount row of the gift card. It applies the CenterRow styling, then adds a card
 * holding the coupon icon and a bold text showing the gift price.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountBuilder extends Lambda implements Function1 {
    /**
     * The parent section. CouponIcon and AvatarPageItem reach the page reference through
     * owner.owner.stateSource.
     */
    public final AvatarImageSectionBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f rowScope = (c.b.a.a.m.f) obj;
        rowScope.b(CenterRow.CENTER_ROW);
        c.b.a.a.a.i.a(rowScope, new CouponIconBuilder(this));
        c.b.a.a.a.i.b(rowScope, new PriceTextBuilder(this));
        return Unit.INSTANCE;
    }

    public AmountBuilder(AvatarImageSectionBuilder avatarImageSectionBuilder) {
        super(1);
        this.owner = avatarImageSectionBuilder;
    }
}
