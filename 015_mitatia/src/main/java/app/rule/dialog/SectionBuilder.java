/*
 * Builds the prize section row. It applies RowLayout, then adds a PrizeCardView styled by
 * MutableStyleBuilder and a ClaimDelegate laid out by CardBuilder. Both views take the
 * LotteryDispatcher from model.owner.owner.pager.model, and ClaimDelegate also takes the report
 * object. The style and card lambdas hold this builder, so they read the surprise flag from that
 * dispatcher each time they run.
 */
package app.rule.dialog;

import app.mitatia.prize.lottery.LotteryDispatcher;
import mitatia.report.MitatiaReport;
import mitatia.prize.view.ClaimDelegate;
import mitatia.prize.view.PrizeCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionBuilder extends Lambda implements Function1 {
    public final PageLayoutBuilder model;

    public SectionBuilder(PageLayoutBuilder pageLayoutBuilder) {
        super(1);
        this.model = pageLayoutBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 container = (e.a.b.a.m.h_2) obj;
        if (container != null) {
            // RowLayout is applied before any child is added.
            container.b(RowLayout.instance);
            // Body and dispatcher are read fresh for each child, not shared between the two. The
            // surprise card (PrizeCardView) is added first, then ClaimDelegate.
            MitaTiaPager.PrefetchLoadCallback body = model.owner.owner;
            LotteryDispatcher dispatcher = body.pager.model;
            MutableStyleBuilder styleBuilder = new MutableStyleBuilder(this);
            // PrizeCardView is given only the dispatcher; its styling comes from
            // MutableStyleBuilder.
            container.a(new PrizeCardView(dispatcher), styleBuilder);
            MitaTiaPager.PrefetchLoadCallback body2 = model.owner.owner;
            LotteryDispatcher dispatcher2 = body2.pager.model;
            MitatiaReport report2 = body2.report;
            CardBuilder cardBuilder = new CardBuilder(this);
            // ClaimDelegate takes both the dispatcher and the report object from the second
            // lookup.
            container.a(new ClaimDelegate(dispatcher2, report2), cardBuilder);
            return Unit.INSTANCE;
        }
        // A null receiver always ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
