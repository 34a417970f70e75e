/*
 * Loads the coupon icon next to the price. It passes a fixed image address and the page's picVer
 * through JalderelBridge.appendPicVer.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponIcon extends Lambda implements Function1 {
    public final CouponIconBuilder parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.h imageView2 = (c.b.a.a.m.h) obj;
        imageView2.a(9.5f, 10.0f);
        JalderelBridge instance = JalderelBridge.INSTANCE;
        // parent.owner.owner walks CouponIconBuilder → AmountBuilder → AvatarImageSectionBuilder
        // to the shared reference.
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.owner.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        // Without a page or state, picVer is null and appendPicVer receives the address with a
        // null version.
        String picVer2 = (avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null) ? null : state.getPicVer2();
        c.b.a.a.a.i.a(imageView2, instance.appendPicVer("https://cdn.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png", picVer2), false, 2, null);
        return Unit.INSTANCE;
    }

    public CouponIcon(CouponIconBuilder couponIconBuilder) {
        super(1);
        this.parent = couponIconBuilder;
    }
}
