/*
 * Holds the dispatcher and prize it is built with; each createInitializer call returns a new inner
 * Initializer, which sets the container's attributes with PrizeBoxLayoutLambda for the prize and
 * adds an AnimatedView child filled by PrizeItemLambda.
 */
package app.mitatia.prize.view;

import app.mitatia.prize.Prize;
import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.BaseComposeView;
import mitatia.prize.view.PrizeBoxLayoutLambda;
import mitatia.prize.view.PrizeItemLambda;
import ui.core.ViewContainer;

/** One prize ball at the prize's place: the ball moves along the prize's shake path as its animFlag says. */
public final class PrizeView extends BaseComposeView {
    public final LotteryDispatcher imageSource;
    public final Prize prize;

    public PrizeView(LotteryDispatcher imageSource, Prize prize) {
        this.imageSource = imageSource;
        this.prize = prize;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return new Initializer();
    }

    public final class Initializer extends Lambda implements Function1 {
        /**
         * The enclosing view is exposed as a field so PrizeItemLambda, given this Initializer, can
         * reach the view's imageSource and prize.
         */
        public final PrizeView outer = PrizeView.this;

        Initializer() {
            super(1);
        }

        @Override
        public Object invoke(Object container) {
            ((ViewContainer) container).attr(new PrizeBoxLayoutLambda(prize));
            ((ViewContainer) container).addChild(new ui.widget.AnimatedView(), new PrizeItemLambda(this, prize));
            return Unit.INSTANCE;
        }
    }
}
