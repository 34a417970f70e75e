package app.redpacket.coupon;

import app.ui.view.TextView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class CouponCountSection extends i implements b_2 {
    public final CouponPanel $panel;

    public CouponCountSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object a(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            textView.attr(new CouponCountText(this));
            return m.a;
        }
        h.a("");
        throw null;
    }
}
