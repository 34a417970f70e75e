/*
 * Sets the src attribute of the gift image box to the selected item's gift icon, passed with the
 * page's picVer through JalderelBridge.appendPicVer. It walks GiftImageBuilder →
 * AvatarImageSectionBuilder → RedPacketViewBuilder's reference twice, once for the gift detail and
 * once for picVer.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import app.mitatia.model3.GiftDetail;
import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalBoxBuilder extends Lambda implements Function1 {
    public final GiftImageBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.a boxScope = (c.b.a.a.m.a) obj;
        boxScope.a(58.0f, 37.0f);
        JalderelBridge instance = JalderelBridge.INSTANCE;
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.owner.owner.stateSource.ref.element;
        GiftDetail giftDetail = null;
        MitaTiaDispatcher state;
        GiftItem propsItem2;
        // A missing page, state or item leaves giftDetail null, so appendPicVer receives a null
        // icon.
        if (!(avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null || (propsItem2 = state.getPropsItem2()) == null)) {
            giftDetail = propsItem2.getGiftInfo();
        }
        AvatarBuilder avatarBuilder2 = (AvatarBuilder) this.owner.owner.stateSource.ref.element;
        MitaTiaDispatcher state2;
        // picVer is null only when the page or its state cannot be reached. Otherwise it is
        // whatever MitaTiaDispatcher holds, starting from its initial value.
        String appendPicVer = instance.appendPicVer(giftDetail != null ? giftDetail.icon : null, (avatarBuilder2 == null || (state2 = AvatarBuilder.getState(avatarBuilder2)) == null) ? null : state2.getPicVer2());
        boxScope.c("src", appendPicVer);
        return Unit.INSTANCE;
    }

    public ConditionalBoxBuilder(GiftImageBuilder giftImageBuilder) {
        super(1);
        this.owner = giftImageBuilder;
    }
}
