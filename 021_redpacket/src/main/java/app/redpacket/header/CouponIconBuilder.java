/*
 * Callback that sizes the image attribute object it receives with 14.0f and 15.0f, then passes it
 * to c.b.a.a.a.i.a together with a URL resolved by the owning page's imageUrl.
 */
package app.redpacket.header;

import d.p.c.i;

public final class CouponIconBuilder extends i implements d.p.b.b {
    public final CouponIconWrapper this$0;

    public CouponIconBuilder(CouponIconWrapper couponIconWrapper) {
        super(1);
        this.this$0 = couponIconWrapper;
    }

    @Override
    public Object a(Object obj) {
        c.b.a.a.m.h imageAttr = (c.b.a.a.m.h) obj;
        if (imageAttr != null) {
            imageAttr.a(14.0f, 15.0f);
            // the image url is resolved by the page that owns this header
            c.b.a.a.a.i.a(imageAttr, this.this$0.this$0.this$0.owner.owner.this$0.imageUrl("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png"), false, 2, null);
            return d.m.a;
        }
        d.p.c.h.a("");
        throw null;
    }
}
