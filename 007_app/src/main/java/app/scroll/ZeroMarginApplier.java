/*
 * Shared spec initializer that calls MarginHelper.setMargin$default with four zero values and mask
 * 8; the mask is its only difference from ZeroPaddingApplier, so MarginHelper decides which value
 * keeps its default.
 */
package app.scroll;

import app.util3.ContainerSpec;
import app.util3.MarginHelper;

public final class ZeroMarginApplier extends d.p.c.h implements d.p.b.l {
    public static final ZeroMarginApplier INSTANCE = new ZeroMarginApplier();

    public ZeroMarginApplier() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        ContainerSpec spec = (ContainerSpec) p1;
        d.p.c.g.d(spec, "receiver$0");
        MarginHelper.setMargin$default(spec, 0.0f, 0.0f, 0.0f, 0.0f, 8, null);
        return d.m.a;
    }
}
