/*
 * Configures the card's animation view in two steps. SourceAttrsBlock sets its attributes from
 * page state, and AnimationEndBinding hooks its animationEnd event so that floatAppear is cleared
 * when the animation finishes.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardAnimationBlock extends Lambda implements Function1 {
    public final CardRootBlock outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.c view = (a.b.a.a.l.c) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.attr(new SourceAttrsBlock(this));
        view.a(new AnimationEndBinding(this));
        return Unit.INSTANCE;
    }

    public CardAnimationBlock(CardRootBlock cardRootBlock) {
        super(1);
        this.outer = cardRootBlock;
    }
}
