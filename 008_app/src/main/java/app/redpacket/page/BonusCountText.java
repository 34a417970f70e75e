/*
 * Builds the bonus count text, with textAlign set to center, from a fixed prefix, the selected
 * item's extraNum and a fixed counter character. For example, extraNum 3 gives the prefix, "3",
 * then that character.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BonusCountText extends Lambda implements Function1 {
    public final BonusCountBuilder parent;

    @Override
    public final Object invoke(Object obj) {
        Integer num = null;
        c.b.a.a.m.a0 richTextView = (c.b.a.a.m.a0) obj;
        richTextView.h(8.0f);
        richTextView.g(46.5f);
        richTextView.c("textAlign", "center");
        richTextView.d(1.5f);
        StringBuilder sb = new StringBuilder();
        sb.append("加赠");
        // parent.parent.parent.owner walks BonusCountBuilder → CouponSection → CouponColumnContent
        // → AvatarImageSectionBuilder to reach the shared page reference.
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.parent.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        GiftItem propsItem2;
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null || (propsItem2 = state.getPropsItem2()) == null)) {
            num = propsItem2.extraNum;
        }
        // This text belongs to the section that CouponColumnContent adds under ShowCondition,
        // which requires extraNum to be non-null and non-zero.
        sb.append(num.intValue());
        sb.append('个');
        richTextView.c(sb.toString());
        richTextView.a(new c.b.a.a.a.j(4283905039L));
        return Unit.INSTANCE;
    }

    public BonusCountText(BonusCountBuilder bonusCountBuilder) {
        super(1);
        this.parent = bonusCountBuilder;
    }
}
