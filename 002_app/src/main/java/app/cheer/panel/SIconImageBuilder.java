/*
 * Wraps the confirm panel's small icon image step. On invoke it null-checks the receiver and
 * passes an SIconImageConfigurer that links back here, so the configurer can reach the confirm
 * view.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SIconImageBuilder extends Lambda implements Function1 {
    public final SIconContainerBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p image = (e.c.a.a.m.a0) obj;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.b(new SIconImageConfigurer(this));
        return Unit.INSTANCE;
    }

    public SIconImageBuilder(SIconContainerBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
