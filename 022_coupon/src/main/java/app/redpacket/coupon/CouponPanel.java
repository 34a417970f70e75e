package app.redpacket.coupon;

import app.ui.base.ViewBuilders;
import app.ui.view.ContainerView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class CouponPanel extends i implements b_2 {
    public final RedPacketLayout $layout;

    public CouponPanel(RedPacketLayout redPacketLayout) {
        super(1);
        this.$layout = redPacketLayout;
    }

    @Override
    public final Object a(Object obj) {
        ContainerView container = (ContainerView) obj;
        if (container != null) {
            container.attr(CouponPanelStyle.instance);
            ViewBuilders.text(container, SendCostSection.instance);
            ViewBuilders.image(container, new CouponIconSection(this));
            ViewBuilders.text(container, new CouponCountSection(this));
            return m.a;
        }
        h.a("");
        throw null;
    }
}
