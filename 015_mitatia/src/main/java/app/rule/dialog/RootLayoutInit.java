/*
 * Stateless lambda that DialogRoot adds together with IsHiddenCheck. It adds ContainerInit, which
 * in turn applies CloseIconInit, so this is the top of the close icon's setup chain.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootLayoutInit extends Lambda implements Function1 {
    /**
     * Shared singleton, since no state is captured.
     */
    public static final RootLayoutInit instance = new RootLayoutInit();

    public RootLayoutInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.c.c container = (e.a.b.a.c.c) obj;
        if (container != null) {
            e.a.b.a.a.k.a(container, ContainerInit.instance);
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
