/*
 * Callback given an AppTextView that registers a new CountTextBuilder holding this wrapper, so the
 * builder can reach the owning page through this$0; null input throws a NullPointerException.
 */
package app.redpacket.header;

import app.widget.text.AppTextView;
import d.p.c.i;

public final class CountWrapper extends i implements d.p.b.b {
    public final RedPacketBuilder this$0;

    public CountWrapper(RedPacketBuilder redPacketBuilder) {
        super(1);
        this.this$0 = redPacketBuilder;
    }

    @Override
    public Object a(Object obj) {
        c.b.a.a.a.o view = (AppTextView) obj;
        if (view != null) {
            view.b(new CountTextBuilder(this));
            return d.m.a;
        }
        d.p.c.h.a("");
        throw null;
    }
}
