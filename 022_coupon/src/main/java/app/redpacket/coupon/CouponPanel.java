/*
 * Fills the coupon panel container. It applies CouponPanelStyle, then adds the send-cost text, the
 * coupon icon and the coupon count in that call order. The icon and count sections are created on
 * each call and hold this panel, so they can reach the layout and host.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponPanel extends Lambda implements Function1 {
    public final RedPacketLayout $layout;

    public CouponPanel(RedPacketLayout redPacketLayout) {
        super(1);
        this.$layout = redPacketLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f container = (c.b.a.a.m.f) obj;
        if (container != null) {
            container.attr(CouponPanelStyle.instance);
            // The send-cost section is a shared singleton because it needs no host data, unlike
            // the two sections built below.
            c.b.a.a.a.i.b(container, SendCostSection.instance);
            c.b.a.a.a.i.a(container, new CouponIconSection(this));
            c.b.a.a.a.i.b(container, new CouponCountSection(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
