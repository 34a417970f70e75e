/*
 * Attaches a RechargeBinder to the container it receives through g.b.a.a.a.i.a, with this instance
 * as the binder's owner so the binder can reach MainScreenBuilder and the page above it.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerBuilderLambda extends Lambda implements Function1 {
    public final MainScreenBuilder owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.c.c container = (g.b.a.a.c.c) o;
        if (container != null) {
            g.b.a.a.a.i.a(container, new RechargeBinder(this));
        } else {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // Unit is the only result; a null container throws above instead.
        return Unit.INSTANCE;
    }

    public ContainerBuilderLambda(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.owner = mainScreenBuilder;
    }
}
