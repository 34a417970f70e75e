/*
 * Sets the price text of the amount row. It walks owner links back to RedPacketViewBuilder's page
 * reference and reads the gift price of the selected item.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarPageItem extends Lambda implements Function1 {
    public final PriceTextBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        Integer num = null;
        c.b.a.a.m.a0 richTextView = (c.b.a.a.m.a0) obj;
        richTextView.h(9.0f);
        // owner.owner.owner walks PriceTextBuilder → AmountBuilder → AvatarImageSectionBuilder.
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.owner.owner.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        GiftItem propsItem2;
        GiftDetail giftDetail;
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null || (propsItem2 = state.getPropsItem2()) == null || (giftDetail = propsItem2.getGiftInfo()) == null)) {
            num = giftDetail.price;
        }
        // If any link is null (page, state, item, gift detail or price), num stays null and no
        // text is set; only the color is applied. A price of 30 sets the text "30".
        if (num != null) {
            richTextView.c(String.valueOf(num.intValue()));
        }
        richTextView.a(new c.b.a.a.a.j(4285399059L));
        return Unit.INSTANCE;
    }

    public AvatarPageItem(PriceTextBuilder priceTextBuilder) {
        super(1);
        this.owner = priceTextBuilder;
    }
}
