/*
 * Runs when the card animation's animationEnd event fires and sets GoldCardPage's floatAppear to
 * false, reaching the page six outer links up from AnimationEndBinding.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndHandler extends Lambda implements Function1 {
    public final AnimationEndBinding outer;

    @Override
    public Object invoke(Object obj) {
        GoldCardPage.setFloatAppearOf(this.outer.outer.outer.outer.outer.outer, false);
        return Unit.INSTANCE;
    }

    public AnimationEndHandler(AnimationEndBinding animationEndBinding) {
        super(1);
        this.outer = animationEndBinding;
    }
}
