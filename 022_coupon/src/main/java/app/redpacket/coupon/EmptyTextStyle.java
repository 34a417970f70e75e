package app.redpacket.coupon;

import app.ui.base.Color;
import app.ui.view.TextAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class EmptyTextStyle extends i implements b_2 {
    public static final EmptyTextStyle instance = new EmptyTextStyle();

    public EmptyTextStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        TextAttr attr = (TextAttr) obj;
        if (attr == null) {
            h.a("");
            throw null;
        }
        attr.singleLine(true);
        attr.fontSize(9.0f);
        attr.setProp("text", "");
        attr.bold();
        attr.color(new Color(4289427327L));
        return m.a;
    }
}
