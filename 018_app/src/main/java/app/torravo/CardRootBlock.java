/*
 * Fills the card root, in call order, with header and title images, an info container, the player
 * view, the animation view and two action blocks. Each child is built from a block that keeps this
 * object as its outer link.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardRootBlock extends Lambda implements Function1 {
    public final CardBodyBlock outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.f container = (a.b.a.a.l.f) obj;
        Intrinsics.checkNotNullParameter(container, "$receiver");
        container.b(CardRootAttrs.INSTANCE);
        a.b.a.a.a.i.a(container, new HeaderImageBlock(this));
        a.b.a.a.a.i.a(container, new TitleImageBlock(this));
        a.b.a.a.a.i.c(container, InfoContainerBlock.INSTANCE);
        a.b.a.a.a.i.a(container, new CardPlayerBlock(this));
        // Unlike its siblings, the animation child is created here explicitly and handed to
        // container.a together with CardAnimationBlock as its init.
        CardAnimationBlock cardAnimationBlock = new CardAnimationBlock(this);
        Intrinsics.checkNotNullParameter(container, "receiver$0");
        Intrinsics.checkNotNullParameter(cardAnimationBlock, "init");
        container.a(new a.b.a.a.l.c(), cardAnimationBlock);
        a.b.a.a.a.i.c(container, new PrimaryActionBlock(this));
        a.b.a.a.a.i.c(container, new SecondaryActionBlock(this));
        return Unit.INSTANCE;
    }

    public CardRootBlock(CardBodyBlock cardBodyBlock) {
        super(1);
        this.outer = cardBodyBlock;
    }
}
