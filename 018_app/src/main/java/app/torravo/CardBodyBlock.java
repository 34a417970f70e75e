/*
 * Builds the card body container by applying the shared CardBodyAttrs and CardBodyEvent singletons
 * and nesting CardRootBlock inside it. It keeps the ViewAttrsBlock link that descendant blocks
 * climb to reach the page.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardBodyBlock extends Lambda implements Function1 {
    public final ViewAttrsBlock outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.f container = (a.b.a.a.l.f) obj;
        Intrinsics.checkNotNullParameter(container, "$receiver");
        container.b(CardBodyAttrs.INSTANCE);
        container.a(CardBodyEvent.INSTANCE);
        a.b.a.a.a.i.c(container, new CardRootBlock(this));
        return Unit.INSTANCE;
    }

    public CardBodyBlock(ViewAttrsBlock viewAttrsBlock) {
        super(1);
        this.outer = viewAttrsBlock;
    }
}
