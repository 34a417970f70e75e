/*
 * Registers a handler for the card animation view's animationEnd event. When the event fires, the
 * handler clears the page's floatAppear flag. CardAnimationBlock is the link the handler follows
 * to climb to GoldCardPage.
 */
package app.torravo;

import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndBinding extends Lambda implements Function1 {
    /**
     * Enclosing CardAnimationBlock; AnimationEndHandler walks from here through CardRootBlock,
     * CardBodyBlock and ViewAttrsBlock to reach the page.
     */
    public final CardAnimationBlock outer;

    @Override
    public Object invoke(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "$receiver");
        AnimationEndHandler animationEndHandler = new AnimationEndHandler(this);
        Intrinsics.checkNotNullParameter(animationEndHandler, "handler");
        event.register("animationEnd", animationEndHandler);
        return Unit.INSTANCE;
    }

    public AnimationEndBinding(CardAnimationBlock cardAnimationBlock) {
        super(1);
        this.outer = cardAnimationBlock;
    }
}
