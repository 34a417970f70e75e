package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's row: the S-coupon icon, the coupon line and the send button (written from its callers).
 */
public final class SIconContainerBuilder extends Lambda implements Function1 {
    public final ConfirmContentBuilder parent;

    public SIconContainerBuilder(ConfirmContentBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v receiver = (e.c.a.a.m.v) obj;
        receiver.b(attr -> {
            ((com.tencent.kuikly.core.base.Attr) attr).flexDirectionRow();
            return Unit.INSTANCE;
        });
        e.b.a.l.c(receiver, new SIconImageBuilder(this));
        receiver.a(new e.c.a.a.m.s0.View(), new SCouponTextBuilder(this));
        e.b.a.l.f(receiver, new CheerGiftButtonBuilder(this));
        return Unit.INSTANCE;
    }
}
