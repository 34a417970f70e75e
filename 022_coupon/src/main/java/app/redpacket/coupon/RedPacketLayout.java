/*
 * Builds the top-level container for the host. It applies RedPacketLayoutStyle, adds a CouponPanel
 * bound to this layout, then adds the retry hint text. The layout keeps the host so nested
 * sections can read couponCount and resolve URLs.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedPacketLayout extends Lambda implements Function1 {
    public final RedPacketHost $host;

    public RedPacketLayout(RedPacketHost redPacketHost) {
        super(1);
        this.$host = redPacketHost;
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f container = (c.b.a.a.m.f) obj;
        if (container != null) {
            container.attr(RedPacketLayoutStyle.instance);
            // Each call creates a new panel that holds this layout, which gives the icon and count
            // sections their path to $host.
            c.b.a.a.a.i.c(container, new CouponPanel(this));
            c.b.a.a.a.i.b(container, RetryHintSection.instance);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
