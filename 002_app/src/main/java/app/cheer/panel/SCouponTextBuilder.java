/*
 * Builds the coupon line inside the confirm row.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The coupon line (written from its callers).
 */
public final class SCouponTextBuilder extends Lambda implements Function1 {
    public final SIconContainerBuilder parent;

    public SCouponTextBuilder(SIconContainerBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.s0.View receiver = (e.c.a.a.m.s0.View) obj;
        // All configuration of the line is done by SCouponTextConfigurer, which gets this builder
        // as its parent.
        receiver.b(new SCouponTextConfigurer(this));
        return Unit.INSTANCE;
    }
}
