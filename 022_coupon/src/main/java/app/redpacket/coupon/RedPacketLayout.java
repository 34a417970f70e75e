package app.redpacket.coupon;

import app.ui.base.ViewBuilders;
import app.ui.view.ContainerView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class RedPacketLayout extends i implements b_2 {
    public final RedPacketHost $host;

    public RedPacketLayout(RedPacketHost redPacketHost) {
        super(1);
        this.$host = redPacketHost;
    }

    @Override
    public final Object a(Object obj) {
        ContainerView container = (ContainerView) obj;
        if (container != null) {
            container.attr(RedPacketLayoutStyle.instance);
            ViewBuilders.view(container, new CouponPanel(this));
            ViewBuilders.text(container, RetryHintSection.instance);
            return m.a;
        }
        h.a("");
        throw null;
    }
}
