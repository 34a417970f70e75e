/*
 * Lays out the gift card inside the root container. It builds a BackgroundBox-styled block
 * holding, in order, the board image, the count column, the gift image, the gift name and the
 * amount row. Each child builder receives this object so it can reach the shared page reference
 * through stateSource.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarImageSectionBuilder extends Lambda implements Function1 {
    /**
     * Gives every nested builder its path to ref.element, the AvatarBuilder page.
     */
    public final RedPacketViewBuilder stateSource;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f rowScope = (c.b.a.a.m.f) obj;
        rowScope.b(BackgroundBox.INSTANCE);
        c.b.a.a.a.i.a(rowScope, new BalanceUpdateHandler(this));
        c.b.a.a.a.i.c(rowScope, new CouponColumnContent(this));
        GiftImageBuilder giftImageBuilder = new GiftImageBuilder(this);
        rowScope.a(new c.b.a.a.m.c_2(), giftImageBuilder);
        c.b.a.a.a.i.b(rowScope, new GiftNameBuilder(this));
        c.b.a.a.a.i.c(rowScope, new AmountBuilder(this));
        return Unit.INSTANCE;
    }

    public AvatarImageSectionBuilder(RedPacketViewBuilder redPacketViewBuilder) {
        super(1);
        this.stateSource = redPacketViewBuilder;
    }
}
