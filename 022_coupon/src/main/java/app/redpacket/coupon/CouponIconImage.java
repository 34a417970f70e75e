/*
 * Sizes the coupon icon image at 14 by 15 and sets its source to a URL that the host resolves. It
 * reaches the host through the icon section, panel and layout references, so it needs an icon
 * section built from a panel.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponIconImage extends Lambda implements Function1 {
    public final CouponIconSection $parentSection;

    public CouponIconImage(CouponIconSection couponIconSection) {
        super(1);
        this.$parentSection = couponIconSection;
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.h imageAttr = (c.b.a.a.m.h) obj;
        // A null argument ends in a NullPointerException, so neither size nor source is applied.
        if (imageAttr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        imageAttr.size(14.0f, 15.0f);
        // Default-argument variant: mask 2 leaves the flag parameter at its default
        c.b.a.a.a.i.a(imageAttr, this.$parentSection.$panel.$layout.$host.resolveUrl("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
