package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class CouponIconSection extends h implements l {
    public final CouponPanel $panel;

    public CouponIconSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.j imageView = (c.b.a.a.m.j) obj;
        if (imageView != null) {
            imageView.attr(new CouponIconImage(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
