/*
 * Configures a ClaimDelegate child by passing a FlexEndLayout to its b. The layout holds this
 * builder so that, when it runs, it can reach the surprise flag through section.
 */
package app.rule.dialog;

import mitatia.prize.view.ClaimDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardBuilder extends Lambda implements Function1 {
    public final SectionBuilder section;

    public CardBuilder(SectionBuilder sectionBuilder) {
        super(1);
        this.section = sectionBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ClaimDelegate. Any other type throws ClassCastException before
        // the null check.
        e.a.b.a.a.r claimDelegate = (ClaimDelegate) obj;
        if (claimDelegate != null) {
            claimDelegate.b(new FlexEndLayout(this));
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException, either from the check or from
        // throw null.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
