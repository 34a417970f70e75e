/*
 * Sits between CoinsLambda and ContainerBuilderLambda: it checks the receiver and passes it on
 * with a ContainerBuilderLambda owned by this.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildrenLambda extends Lambda implements Function1 {

    public final CoinsLambda owner;
    public ChildrenLambda(CoinsLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.c.c receiver$0 = (e.a.b.a.c.c) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // From here the dispatcher is reached as owner.owner.owner.dispatcher, through CoinsLambda
        // and InfoPanelView.Initializer.
        e.a.b.a.a.k.a(receiver$0, new ContainerBuilderLambda(this));
        return Unit.INSTANCE;
    }
}
