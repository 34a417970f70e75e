/*
 * Adds one view to the given container and builds it with ExtraBackgroundLambda, passing on the
 * card initializer so the background's builders can follow the owner chain from it.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;

/** The surprise card's background (ExtraBackgroundLambda), shown while showBg holds. */
public final class CardContentLambda extends Lambda implements Function1 {
    public final PrizeCardView.CardInitializer owner;

    public CardContentLambda(PrizeCardView.CardInitializer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object container) {
        ViewDsl.view(container, new ExtraBackgroundLambda(owner));
        return Unit.INSTANCE;
    }
}
