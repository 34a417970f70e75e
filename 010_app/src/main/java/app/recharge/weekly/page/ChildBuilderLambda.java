/*
 * Registers an OnCloseClickLambda on the h_2 event object it receives, with this instance as that
 * handler's owner, so the handler can climb the owner fields back to the page.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildBuilderLambda extends Lambda implements Function1 {
    public final ListBuilderLambda owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.h_2 event = (g.b.a.a.n.h_2) o;
        if (event != null) {
            event.a(new OnCloseClickLambda(this));
            return Unit.INSTANCE;
        }
        // Null input throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public ChildBuilderLambda(ListBuilderLambda listBuilderLambda) {
        super(1);
        this.owner = listBuilderLambda;
    }
}
