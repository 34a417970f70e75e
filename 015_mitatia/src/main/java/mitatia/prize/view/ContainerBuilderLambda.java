/*
 * Hands the receiver a ContainerChildLambda owned by this, continuing the coins-section chain
 * below ChildrenLambda. From here the dispatcher is four owner links up.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerBuilderLambda extends Lambda implements Function1 {

    public final ChildrenLambda owner;
    public ContainerBuilderLambda(ChildrenLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null value of the wrong type fails with ClassCastException before the null check
        // runs.
        e.a.b.a.a.r receiver$0 = (e.a.b.a.m.l) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(new ContainerChildLambda(this));
        return Unit.INSTANCE;
    }
}
