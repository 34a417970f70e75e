package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The insufficient-balance panel: a column of the cost line and the hint, centred.
 */
public final class RedPacketLayoutStyle extends Lambda implements Function1 {
    public static final RedPacketLayoutStyle instance = new RedPacketLayoutStyle();

    public RedPacketLayoutStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) obj;
        attr.a(280.0f, 120.0f);
        attr.k();
        attr.j();
        attr.backgroundColor(0xFF3A1C1CL);
        return Unit.INSTANCE;
    }
}
