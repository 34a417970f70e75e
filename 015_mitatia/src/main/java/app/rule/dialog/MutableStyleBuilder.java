package app.rule.dialog;

import mitatia.prize.view.PrizeCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a CurrentStateStyler to the surprise card (PrizeCardView)'s b. The styler reads the dispatcher through
 * section.model each time it runs.
 */
public final class MutableStyleBuilder extends Lambda implements Function1 {
    public final SectionBuilder section;

    public MutableStyleBuilder(SectionBuilder sectionBuilder) {
        super(1);
        this.section = sectionBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.r listSetup = (PrizeCardView) obj;
        if (listSetup != null) {
            listSetup.b(new CurrentStateStyler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
