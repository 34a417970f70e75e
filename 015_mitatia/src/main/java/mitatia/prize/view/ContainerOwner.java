/*
 * Builds the pots bar body in order. It sets the layout attributes, then adds the pot tabs and the
 * arrow, each only while its ContentStateCheck holds, and then always adds the description block.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.view.ActionBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import unnamed.ContentStateCheck;

/**
 * The pots bar's body: with more than one pot, their tabs (PrizeListOwner) and the arrow
 * (ArrowButtonLambda); then the pots' description (ChildrenContainerLambda).
 */
public final class ContainerOwner extends Lambda implements Function1 {
    public final ActionBarView owner;
    public final LotteryDispatcher dispatcher;

    public ContainerOwner(ActionBarView owner) {
        super(1);
        this.owner = owner;
        // Copied once at construction so nested builders reach it through owner. If the
        // ActionBarView's field changes later, this copy does not follow.
        this.dispatcher = owner.dispatcher;
    }

    @Override
    public Object invoke(Object container) {
        ((e.a.b.a.a.r) container).b(LayoutLambda.INSTANCE);
        ViewDsl.viewIf(container, new ContentStateCheck(0, this), new PrizeListOwner(this));
        ViewDsl.viewIf(container, new ContentStateCheck(1, this), new ArrowButtonLambda(this));
        ViewDsl.child(container, new ChildrenContainerLambda(this));
        return Unit.INSTANCE;
    }
}
