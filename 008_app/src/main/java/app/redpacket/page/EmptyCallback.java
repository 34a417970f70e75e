/*
 * Loads the extra gift image of the bonus section. It passes a fixed image address and the page's
 * picVer through JalderelBridge.appendPicVer, after setting four values on the image: three to 0
 * and one to 33.5.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public final ExtraGiftBuilder parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.h imageView2 = (c.b.a.a.m.h) obj;
        imageView2.h();
        imageView2.f(0.0f);
        imageView2.a(0.0f);
        imageView2.e(0.0f);
        imageView2.c(33.5f);
        JalderelBridge instance = JalderelBridge.INSTANCE;
        // parent.parent.parent.owner walks ExtraGiftBuilder → CouponSection → CouponColumnContent
        // → AvatarImageSectionBuilder.
        AvatarBuilder avatarBuilder = (AvatarBuilder) this.parent.parent.parent.owner.stateSource.ref.element;
        MitaTiaDispatcher state;
        // picVer is null when the page or its state cannot be reached, and appendPicVer then
        // receives a null version.
        String picVer2 = (avatarBuilder == null || (state = AvatarBuilder.getState(avatarBuilder)) == null) ? null : state.getPicVer2();
        c.b.a.a.a.i.a(imageView2, instance.appendPicVer("https://cdn.example/cdn/archive/folder/RalvoLia/Send/ExtraGift.png", picVer2), false, 2, null);
        return Unit.INSTANCE;
    }

    public EmptyCallback(ExtraGiftBuilder extraGiftBuilder) {
        super(1);
        this.parent = extraGiftBuilder;
    }
}
