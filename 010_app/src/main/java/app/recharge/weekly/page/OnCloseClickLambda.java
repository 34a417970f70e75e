package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnCloseClickLambda extends Lambda implements Function1 {
    public final ChildBuilderLambda owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        if ((g.b.a.a.a.b0.b) o != null) {
            // Walks six owner links up the builder chain to the page, whose sign reconfirm it opens.
            SelmeVioPage.invokeShowSignReconfirm(this.owner.owner.owner.outer.outer.outer.outer.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public OnCloseClickLambda(ChildBuilderLambda childBuilderLambda) {
        super(1);
        this.owner = childBuilderLambda;
    }
}
