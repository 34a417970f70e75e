/*
 * Marks the CoinsDelegate as clicked by writing true into its clicked property, which is found
 * three owner links up through ShowSurpriseLambda and ImageOwner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickReportLambda extends Lambda implements Function1 {

    public final ShowSurpriseLambda owner;
    public ClickReportLambda(ShowSurpriseLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.r it = (e.a.b.a.m.r) obj;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        CoinsDelegate delegate = owner.owner.owner.delegate;
        // The property is delegated, so the write goes through clicked$delegate.setValue, using
        // index 1 of CoinsDelegate's $$delegatedProperties as the property metadata.
        delegate.clicked$delegate.setValue(delegate, CoinsDelegate.$$delegatedProperties[1], Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
}
