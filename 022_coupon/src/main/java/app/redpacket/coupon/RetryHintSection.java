package app.redpacket.coupon;

import app.ui.view.TextView;
import b.m;
import b.p.b.b_2;
import b.p.c.h;
import b.p.c.i;

public final class RetryHintSection extends i implements b_2 {
    public static final RetryHintSection instance = new RetryHintSection();

    public RetryHintSection() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        TextView textView = (TextView) obj;
        if (textView != null) {
            textView.attr(RetryHintStyle.instance);
            return m.a;
        }
        h.a("");
        throw null;
    }
}
