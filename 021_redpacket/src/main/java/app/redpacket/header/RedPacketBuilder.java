/*
 * Callback that sets up one header row by passing RowCenterStyle to the view's b method, then
 * ApplyTipStyle, a CouponIconWrapper and a CountWrapper to c.b.a.a.a.i in that order.
 */
package app.redpacket.header;

import d.p.c.i;

public final class RedPacketBuilder extends i implements d.p.b.b {
    public final ScoreTextBinder this$0;

    public RedPacketBuilder(ScoreTextBinder scoreTextBinder) {
        super(1);
        this.this$0 = scoreTextBinder;
    }

    @Override
    public Object a(Object obj) {
        c.b.a.a.m.f view = (c.b.a.a.m.f) obj;
        if (view != null) {
            view.b(RowCenterStyle.INSTANCE);
            c.b.a.a.a.i.b(view, ApplyTipStyle.INSTANCE);
            // Both wrappers hold this builder so their inner builders can reach the page through
            // this$0.
            c.b.a.a.a.i.a(view, new CouponIconWrapper(this));
            c.b.a.a.a.i.b(view, new CountWrapper(this));
            return d.m.a;
        }
        d.p.c.h.a("");
        throw null;
    }
}
