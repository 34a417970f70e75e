/*
 * Builds the purchase count text of the count column: the selected item's buyNum, then a fixed
 * counter character, drawn in one color with a shadow in another. It reaches the page through
 * CountTextBuilder → CouponColumnContent → AvatarImageSectionBuilder → RedPacketViewBuilder's
 * reference.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final CountTextBuilder parent;

    @Override
    public final Object invoke(Object obj) {
        Integer num = null;
        c.b.a.a.m.a0 richTextView = (c.b.a.a.m.a0) obj;
        richTextView.h(9.0f);
        c.b.a.a.a.i.a(richTextView, 0.0f, 4.0f, 0.0f, 0.0f, 13, null);
        richTextView.d(2.0f);
        StringBuilder sb = new StringBuilder();
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        GiftItem propsItem2;
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null || (propsItem2 = state.getPropsItem2()) == null)) {
            num = propsItem2.buyNum;
        }
        // A missing page, state or item, or a null buyNum, leaves only the counter character. A
        // buyNum of 5 gives "5" followed by that character.
        if (num != null) {
            sb.append(num.intValue());
        }
        sb.append('个');
        richTextView.c(sb.toString());
        String colorValue = new c.b.a.a.a.j(4291890735L).toString();
        // The shadow value is three 0.5 numbers and the color string joined by spaces, that is
        // "0.5 0.5 0.5 " followed by the color's toString.
        String textShadow = 0.5f + " " + 0.5f + " " + 0.5f + " " + colorValue;
        richTextView.c("textShadow", textShadow);
        richTextView.a(new c.b.a.a.a.j(4294967295L));
        return Unit.INSTANCE;
    }

    public CallbackInvoker(CountTextBuilder countTextBuilder) {
        super(1);
        this.parent = countTextBuilder;
    }
}
