package app.redpacket.coupon;

import app.ui.view.ImageView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class CouponIconSection extends i implements b_2 {
    public final CouponPanel $panel;

    public CouponIconSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object a(Object obj) {
        ImageView imageView = (ImageView) obj;
        if (imageView != null) {
            imageView.attr(new CouponIconImage(this));
            return m.a;
        }
        h.a("");
        throw null;
    }
}
