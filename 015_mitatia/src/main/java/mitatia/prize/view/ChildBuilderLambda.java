/*
 * Builds one child of the receive layout: it applies the shared ShortTextFormatter, binds a
 * ShortTextPrizeView to the Renderer's dispatcher, and adds a ChildTextLambda and a
 * ReceiveBuilderLambda.
 */
package mitatia.prize.view;

import app.rule.dialog.EmptyShortTextAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildBuilderLambda extends Lambda implements Function1 {

    public final ReceiveLayoutLambda owner;
    public ChildBuilderLambda(ReceiveLayoutLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 receiver$0 = (e.a.b.a.m.h_2) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(ShortTextFormatter.INSTANCE);
        // owner.owner is the ReceiveDelegate.Renderer; its dispatcher goes to a ShortTextPrizeView
        // with the shared empty init.
        receiver$0.a(new ShortTextPrizeView(owner.owner.dispatcher), EmptyShortTextAction.instance);
        // Both lambdas get this as owner. ReceiveBuilderLambda later wraps a ReceiveItemLambda
        // around itself, so the chain back to ReceiveDelegate.Renderer grows one link longer for
        // that item builder.
        e.a.b.a.a.k.a(receiver$0, new ChildTextLambda(this), new ReceiveBuilderLambda(this));
        return Unit.INSTANCE;
    }
}
