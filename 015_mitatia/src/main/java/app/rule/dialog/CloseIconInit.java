/*
 * Stateless initializer for the close icon. It passes four zeros to attr.a, then hands close.png,
 * resolved through e_2.c.a, to the k.a helper with false.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseIconInit extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures nothing. ContainerInit reuses it.
     */
    public static final CloseIconInit instance = new CloseIconInit();

    public CloseIconInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j attr = (e.a.b.a.m.j) obj;
        if (attr != null) {
            attr.a(0.0f, 0.0f, 0.0f, 0.0f);
            e.a.b.a.a.k.a(attr, e.a.b.a.a.i0.e_2.c.a("close.png"), false, 2, null);
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
