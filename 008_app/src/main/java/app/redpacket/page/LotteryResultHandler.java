/*
 * Loads the card's board image: the selected item's defaultBoardImage, passed with the page's
 * picVer through JalderelBridge.appendPicVer, after four values on the image are set to 0. It
 * walks BalanceUpdateHandler → AvatarImageSectionBuilder → RedPacketViewBuilder's reference twice,
 * once for the item and once for picVer.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import app.mitatia.model3.GiftItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LotteryResultHandler extends Lambda implements Function1 {
    public final BalanceUpdateHandler parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.h imageView2 = (c.b.a.a.m.h) obj;
        imageView2.h();
        imageView2.f(0.0f);
        imageView2.a(0.0f);
        imageView2.e(0.0f);
        imageView2.c(0.0f);
        JalderelBridge instance = JalderelBridge.INSTANCE;
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        // A missing page or state leaves level null, so appendPicVer receives a null image
        // address. A reachable state starts with propsItem as a new GiftItem, not null.
        GiftItem level = (avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null) ? null : state.getPropsItem2();
        AvatarBuilder avatarBuilder2 = (AvatarBuilder) this.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state2;
        // Reads the page again for picVer, which is null under the same missing page or state
        // conditions.
        c.b.a.a.a.i.a(imageView2, instance.appendPicVer(level != null ? level.defaultBoardImage : null, (avatarBuilder2 == null || (state2 = AvatarBuilder.getState(avatarBuilder2)) == null) ? null : state2.getPicVer2()), false, 2, null);
        return Unit.INSTANCE;
    }

    public LotteryResultHandler(BalanceUpdateHandler balanceUpdateHandler) {
        super(1);
        this.parent = balanceUpdateHandler;
    }
}
