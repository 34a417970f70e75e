package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class RedPacketLayout extends h implements l {
    public final RedPacketHost $host;

    public RedPacketLayout(RedPacketHost redPacketHost) {
        super(1);
        this.$host = redPacketHost;
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.f container = (c.b.a.a.m.f) obj;
        if (container != null) {
            container.attr(RedPacketLayoutStyle.instance);
            c.b.a.a.a.i.c(container, new CouponPanel(this));
            c.b.a.a.a.i.b(container, RetryHintSection.instance);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
