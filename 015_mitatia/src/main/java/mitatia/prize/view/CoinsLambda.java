/*
 * Sets up the coins section under InfoPanelView.Initializer. It binds a new CoinsDelegate to the
 * shared CoinsValueLambda, then passes a CoinsTextLambda and a ChildrenLambda. Both lambdas are
 * owned by this, so the builders below can walk back to the dispatcher.
 */
package mitatia.prize.view;

import app.mitatia.prize.view.InfoPanelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinsLambda extends Lambda implements Function1 {

    public final InfoPanelView.Initializer owner;
    public CoinsLambda(InfoPanelView.Initializer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 receiver$0 = (e.a.b.a.m.h_2) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // The dispatcher comes two owner links up and goes to a CoinsDelegate with the shared
        // CoinsValueLambda.
        receiver$0.a(new CoinsDelegate(owner.owner.dispatcher), CoinsValueLambda.INSTANCE);
        // ChildrenLambda leads on to ContainerBuilderLambda and ContainerChildLambda, each keeping
        // its parent in owner.
        e.a.b.a.a.k.a(receiver$0, new CoinsTextLambda(this), new ChildrenLambda(this));
        return Unit.INSTANCE;
    }
}
