/*
 * Stateless lambda that passes the shared CloseIconInit to the received object's b. RootLayoutInit
 * applies this singleton.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerInit extends Lambda implements Function1 {
    /**
     * Shared singleton, since no state is captured.
     */
    public static final ContainerInit instance = new ContainerInit();

    public ContainerInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast requires an e.a.b.a.m.l; other types throw ClassCastException.
        e.a.b.a.a.r image = (e.a.b.a.m.l) obj;
        if (image != null) {
            image.b(CloseIconInit.instance);
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
