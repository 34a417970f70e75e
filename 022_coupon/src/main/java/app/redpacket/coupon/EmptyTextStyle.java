package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class EmptyTextStyle extends h implements l {
    public static final EmptyTextStyle instance = new EmptyTextStyle();

    public EmptyTextStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        c.b.a.a.m.a0 attr = (c.b.a.a.m.a0) obj;
        if (attr == null) {
            Intrinsics.checkNotNull("");
            throw null;
        }
        attr.singleLine(true);
        attr.fontSize(9.0f);
        attr.setProp("text", "");
        attr.bold();
        attr.color(new c.b.a.a.a.j(4289427327L));
        return Unit.INSTANCE;
    }
}
