/*
 * Builds the count column of the gift card. After the CountLabelBuilder styling it adds the
 * purchase count text, then a bonus section whose presence is tied to ShowCondition, which tests
 * extraNum.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponColumnContent extends Lambda implements Function1 {
    /**
     * The card section. The children, and ShowCondition, reach the page reference through
     * owner.stateSource.
     */
    public final AvatarImageSectionBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f blockConfig = (c.b.a.a.m.f) obj;
        blockConfig.b(CountLabelBuilder.SPACE_BETWEEN_ROW);
        c.b.a.a.a.i.b(blockConfig, new CountTextBuilder(this));
        // bonus section, only added while ShowCondition holds
        blockConfig.a(new c.b.a.a.c.c_2(c.b.a.a.c.a.VIF, new ShowCondition(this), new CouponSection(this)), c.b.a.a.c.d_2.b);
        return Unit.INSTANCE;
    }

    public CouponColumnContent(AvatarImageSectionBuilder avatarImageSectionBuilder) {
        super(1);
        this.owner = avatarImageSectionBuilder;
    }
}
