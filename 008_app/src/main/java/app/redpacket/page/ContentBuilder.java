/*
 * Sets the gift name text of the card. It follows GiftNameBuilder → AvatarImageSectionBuilder →
 * RedPacketViewBuilder's reference to the page and shows the selected item's giftName.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentBuilder extends Lambda implements Function1 {
    public final GiftNameBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        String str;
        c.b.a.a.m.a0 richTextView = (c.b.a.a.m.a0) obj;
        richTextView.h(9.0f);
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.owner.owner.stateSource.ref.element;
        GiftDetail giftDetail = null;
        MitaTiaDispatcher state;
        GiftItem propsItem2;
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null || (propsItem2 = state.getPropsItem2()) == null)) {
            giftDetail = propsItem2.getGiftInfo();
        }
        // Any null step, including a null giftName, falls back to an empty string. So the text is
        // always set here, unlike the price text, which skips setting it when the value is
        // missing.
        if (giftDetail == null || (str = giftDetail.giftName) == null) {
            str = "";
        }
        richTextView.c(str);
        richTextView.a(new c.b.a.a.a.j(4290268253L));
        return Unit.INSTANCE;
    }

    public ContentBuilder(GiftNameBuilder giftNameBuilder) {
        super(1);
        this.owner = giftNameBuilder;
    }
}
