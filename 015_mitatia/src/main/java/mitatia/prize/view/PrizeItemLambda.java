/*
 * Builds an animated prize view. PrizeAnimationLambda sets its attributes, AnimationCompleteBinder
 * its events, and ImageLambda builds an inner view that is added to it. Each receives this lambda,
 * so each reaches the prize and the PrizeView initializer through it.
 */
package mitatia.prize.view;

import app.mitatia.prize.Prize;
import app.mitatia.prize.view.PrizeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.widget.AnimatedView;

/** The moving part of a prize: its position animates by animFlag; it holds the ball image. */
public final class PrizeItemLambda extends Lambda implements Function1 {
    public final PrizeView.Initializer owner;
    public final Prize prize;

    public PrizeItemLambda(PrizeView.Initializer owner, Prize prize) {
        super(1);
        this.owner = owner;
        this.prize = prize;
    }

    @Override
    public Object invoke(Object obj) {
        AnimatedView view = (AnimatedView) obj;
        view.attr(new PrizeAnimationLambda(this));
        view.event(new AnimationCompleteBinder(this));
        ViewDsl.view(view, new ImageLambda(this));
        return Unit.INSTANCE;
    }
}
