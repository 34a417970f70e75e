package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class SpacerStyle extends h implements l {
    public static final SpacerStyle instance = new SpacerStyle();

    public SpacerStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) obj;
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
