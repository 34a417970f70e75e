/*
 * Singleton callback that hands ResetScaleLambda's instance to view.b and ActivityNotOpenLambda's
 * instance to view.a on the e view it receives, so one view carries both shared callbacks.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyleLambda extends Lambda implements Function1 {
    public static final StyleLambda INSTANCE = new StyleLambda();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.e view = (g.b.a.a.n.e) o;
        if (view != null) {
            view.b(ResetScaleLambda.owner);
            view.a(ActivityNotOpenLambda.INSTANCE);
            return Unit.INSTANCE;
        }
        // A null view throws.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public StyleLambda() {
        super(1);
    }
}
