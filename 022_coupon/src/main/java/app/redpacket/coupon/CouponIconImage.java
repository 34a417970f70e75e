package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class CouponIconImage extends h implements l {
    public final CouponIconSection $parentSection;

    public CouponIconImage(CouponIconSection couponIconSection) {
        super(1);
        this.$parentSection = couponIconSection;
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.h imageAttr = (c.b.a.a.m.h) obj;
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
