package app.redpacket.coupon;

import app.ui.base.Color;
import app.ui.view.TextAttr;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class RetryHintStyle extends i implements b_2 {
    public static final RetryHintStyle instance = new RetryHintStyle();

    public RetryHintStyle() {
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
        attr.letterSpacing(2.5f);
        attr.lineHeight(15.0f);
        attr.fontSize(12.0f);
        attr.setProp("text", "请完成 S 券充值后重试");
        attr.bold();
        attr.color(new Color(4289606985L));
        return m.a;
    }
}
