/*
 * Attaches a ClickReportLambda owned by this to the receiver. When that handler runs, it sets the
 * clicked flag of the CoinsDelegate found through ImageOwner and its owner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSurpriseLambda extends Lambda implements Function1 {

    public final ImageOwner owner;
    public ShowSurpriseLambda(ImageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.k receiver$0 = (e.a.b.a.m.k) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(new ClickReportLambda(this));
        return Unit.INSTANCE;
    }
}
