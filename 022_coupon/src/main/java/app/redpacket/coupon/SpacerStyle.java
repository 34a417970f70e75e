package app.redpacket.coupon;

import app.ui.view.ContainerAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class SpacerStyle extends i implements b_2 {
    public static final SpacerStyle instance = new SpacerStyle();

    public SpacerStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        ContainerAttr attr = (ContainerAttr) obj;
        if (attr == null) {
            h.a("");
            throw null;
        }
        attr.alignCenter();
        attr.width(10.0f);
        attr.height(22.5f);
        return m.a;
    }
}
