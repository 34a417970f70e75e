package app.redpacket.coupon;

import app.ui.base.Color;
import app.ui.view.TextAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class SendCostStyle extends i implements b_2 {
    public static final SendCostStyle instance = new SendCostStyle();

    public SendCostStyle() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        TextAttr attr = (TextAttr) obj;
        if (attr == null) {
            h.a("");
            throw null;
        }
        attr.fontSize(12.0f);
        attr.setProp("text", "发送该红包需消耗");
        attr.bold();
        attr.color(new Color(4289606985L));
        return m.a;
    }
}
