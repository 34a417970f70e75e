package app.redpacket.coupon;

import app.ui.base.ViewBuilders;
import app.ui.view.ImageAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class CouponIconImage extends i implements b_2 {
    public final CouponIconSection $parentSection;

    public CouponIconImage(CouponIconSection couponIconSection) {
        super(1);
        this.$parentSection = couponIconSection;
    }

    @Override
    public final Object a(Object obj) {
        ImageAttr imageAttr = (ImageAttr) obj;
        if (imageAttr == null) {
            h.a("");
            throw null;
        }
        imageAttr.size(14.0f, 15.0f);
        // Default-argument variant: mask 2 leaves the flag parameter at its default
        ViewBuilders.src$default(imageAttr, this.$parentSection.$panel.$layout.$host.session.settings.resources.resolveUrl("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png"), false, 2, null);
        return m.a;
    }
}
