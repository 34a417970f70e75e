/*
 * Holds the lottery dispatcher and the click reporter that the prize-card view tree reads, and
 * turns them into a view builder. createRenderer returns a new Renderer on each call. On invoke,
 * that Renderer adds a ClaimContainerLambda and a PrizeCardLambda to the receiver. Every nested
 * lambda below it gets the dispatcher and report by walking owner fields back to the Renderer and
 * its delegate, instead of receiving them as arguments.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.jvm.internal.Intrinsics;
import mitatia.report.MitatiaReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimDelegate extends BaseDelegate {

    /**
     * The Renderer gets this same object, and PrizeCardLambda, LotteryImageLambda and ClickLambda2
     * read it from Renderer.dispatcher.
     */
    public final LotteryDispatcher dispatcher;
    /**
     * LotteryReportLambda reaches this field as Renderer.delegate.report when it sends the lottery
     * click.
     */
    public final MitatiaReport report;

    public ClaimDelegate(LotteryDispatcher dispatcher, MitatiaReport report) {
        // Both arguments are required. A null one throws NullPointerException naming it before any
        // field is set, and dispatcher is checked first.
        if (dispatcher == null) {
            Intrinsics.checkNotNullParameter(null, "dispatcher");
            throw null;
        }
        if (report == null) {
            Intrinsics.checkNotNullParameter(null, "report");
            throw null;
        }
        this.dispatcher = dispatcher;
        this.report = report;
    }

    @Override
    public Function1<e.a.b.a.a.g0<?, ?>, Unit> createRenderer() {
        LotteryDispatcher dispatcher = this.dispatcher;
        return new Renderer(this, dispatcher);
    }

    /**
     * View builder; keeps the delegate and the dispatcher it was created with.
     */
    public static final class Renderer extends Lambda implements Function1 {
        public final ClaimDelegate delegate;
        public final LotteryDispatcher dispatcher;

        Renderer(ClaimDelegate delegate, LotteryDispatcher dispatcher) {
            super(1);
            this.delegate = delegate;
            this.dispatcher = dispatcher;
        }

        @Override
        public Object invoke(Object obj) {
            e.a.b.a.a.g0 receiver$0 = (e.a.b.a.a.g0) obj;
            if (receiver$0 == null) {
                Intrinsics.checkNotNullParameter(null, "receiver$0");
                throw null;
            }
            // ClaimContainerLambda goes through k.d and PrizeCardLambda through k.a, and both take
            // this Renderer as owner.
            e.a.b.a.a.k.d(receiver$0, new ClaimContainerLambda(this));
            e.a.b.a.a.k.a(receiver$0, new PrizeCardLambda(this));
            return Unit.INSTANCE;
        }
    }
}
