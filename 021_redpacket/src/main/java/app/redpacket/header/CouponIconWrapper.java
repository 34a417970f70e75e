/*
 * Callback that takes a view cast to c.b.a.a.m.j and registers a new CouponIconBuilder holding
 * this wrapper, so that the builder can walk this$0 back to the owning page.
 */
package app.redpacket.header;

import d.p.c.i;

public final class CouponIconWrapper extends i implements d.p.b.b {
    public final RedPacketBuilder this$0;

    public CouponIconWrapper(RedPacketBuilder redPacketBuilder) {
        super(1);
        this.this$0 = redPacketBuilder;
    }

    @Override
    public Object a(Object obj) {
        c.b.a.a.a.o view = (c.b.a.a.m.j) obj;
        if (view != null) {
            view.b(new CouponIconBuilder(this));
            return d.m.a;
        }
        d.p.c.h.a("");
        throw null;
    }
}
