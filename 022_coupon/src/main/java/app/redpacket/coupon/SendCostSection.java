package app.redpacket.coupon;

import app.ui.view.TextView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class SendCostSection extends i implements b_2 {
    public static final SendCostSection instance = new SendCostSection();

    public SendCostSection() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            textView.attr(SendCostStyle.instance);
            return m.a;
        }
        h.a("");
        throw null;
    }
}
