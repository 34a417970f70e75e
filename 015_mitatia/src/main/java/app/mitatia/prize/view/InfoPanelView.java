/*
 * Holds the dispatcher it is built with; each createInitializer call returns a new Initializer
 * bound to this view, and on invoke that Initializer passes the container and a CoinsLambda built
 * around itself to e.a.b.a.a.k.d.
 */
package app.mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.BaseComposeView;
import mitatia.prize.view.CoinsLambda;

/** The coin panel: the coins row (CoinsLambda), which CoinsLambda reaches the dispatcher of through its owner. */
public final class InfoPanelView extends BaseComposeView {
    public final LotteryDispatcher dispatcher;

    public InfoPanelView(LotteryDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return new Initializer(this);
    }

    public static final class Initializer extends Lambda implements Function1 {
        public final InfoPanelView owner;

        Initializer(InfoPanelView owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object container) {
            // Passing this gives CoinsLambda the path owner.dispatcher to the panel's dispatcher.
            e.a.b.a.a.k.d(container, new CoinsLambda(this));
            return Unit.INSTANCE;
        }
    }
}
