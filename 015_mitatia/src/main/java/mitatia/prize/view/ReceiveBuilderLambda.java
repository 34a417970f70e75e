/*
 * Created by ChildBuilderLambda. It checks the receiver and passes it on with a ReceiveItemLambda
 * owned by this. The item builder can then walk back through ChildBuilderLambda and
 * ReceiveLayoutLambda to ReceiveDelegate.Renderer.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiveBuilderLambda extends Lambda implements Function1 {

    public final ChildBuilderLambda owner;

    public ReceiveBuilderLambda(ChildBuilderLambda owner) {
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
        e.a.b.a.a.k.d(receiver$0, new ReceiveItemLambda(this));
        return Unit.INSTANCE;
    }
}
