/*
 * Gives a box a fixed size of 10 wide by 22.5 high and centers it through alignCenter. It holds no
 * state, so the static instance can be shared.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacerStyle extends Lambda implements Function1 {
    public static final SpacerStyle instance = new SpacerStyle();

    public SpacerStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) obj;
        // A null argument raises a NullPointerException before alignment or size is set.
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.alignCenter();
        attr.width(10.0f);
        attr.height(22.5f);
        return Unit.INSTANCE;
    }
}
