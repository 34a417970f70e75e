package app.redpacket.coupon;

import app.ui.base.Color;
import app.ui.view.TextAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class CouponCountText extends i implements b_2 {
    public final CouponCountSection $countSection;

    public CouponCountText(CouponCountSection couponCountSection) {
        super(1);
        this.$countSection = couponCountSection;
    }

    @Override
    public final Object a(Object obj) {
        TextAttr attr = (TextAttr) obj;
        if (attr == null) {
            h.a("");
            throw null;
        }
        attr.singleLine(true);
        attr.letterSpacing(-1.0f);
        attr.fontSize(12.0f);
        attr.text(String.valueOf(this.$countSection.$panel.$layout.$host.session.settings.resources.couponCount));
        attr.bold();
        attr.color(new Color(4289606985L));
        return m.a;
    }
}
