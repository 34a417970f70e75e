/*
 * Gives the condition for the bonus section that CouponColumnContent adds. It walks to the page
 * state and returns true only when the selected item's extraNum is non-null and not zero.
 */
package app.redpacket.page;

import app.mitatia.model3.GiftItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Decides whether the bonus section is shown
public final class ShowCondition extends Lambda<Object> implements Function0<Object> {
    public final CouponColumnContent parent;

    public ShowCondition(CouponColumnContent couponColumnContent) {
        super(0);
        this.parent = couponColumnContent;
    }

    @Override
    public final Object invoke() {
        // parent.owner.stateSource.ref.element walks CouponColumnContent →
        // AvatarImageSectionBuilder → RedPacketViewBuilder's holder.
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        GiftItem level = null;
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null)) {
            level = state.getPropsItem2();
        }
        Integer bonusFlag = level != null ? level.extraNum : null;
        // No page, state or item, or an extraNum of null or 0, gives false. An extraNum of 2, or
        // -1, gives true.
        return Boolean.valueOf(bonusFlag != null && bonusFlag.intValue() != 0);
    }
}
