package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class CouponPanel extends h implements l {
    public final RedPacketLayout $layout;

    public CouponPanel(RedPacketLayout redPacketLayout) {
        super(1);
        this.$layout = redPacketLayout;
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.f container = (c.b.a.a.m.f) obj;
        if (container != null) {
            container.attr(CouponPanelStyle.instance);
            c.b.a.a.a.i.b(container, SendCostSection.instance);
            c.b.a.a.a.i.a(container, new CouponIconSection(this));
            c.b.a.a.a.i.b(container, new CouponCountSection(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
