/*
 * Sets up the j view it receives by passing a SignButtonLayout to view.b and a ChildBuilderLambda
 * to view.a, each built with this instance as owner; ChildBuilderLambda then attaches the close
 * handler.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBuilderLambda extends Lambda implements Function1 {
    public final ViewBuilderLambda2 owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.j view = (g.b.a.a.n.j) o;
        if (view != null) {
            view.b(new SignButtonLayout(this));
            view.a(new ChildBuilderLambda(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        // A null view throws NullPointerException.
        throw null;
    }

    public ListBuilderLambda(ViewBuilderLambda2 viewBuilderLambda2) {
        super(1);
        this.owner = viewBuilderLambda2;
    }
}
