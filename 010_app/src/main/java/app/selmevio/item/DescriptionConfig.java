/*
 * Supplies the description text: invoke passes the receiver a DescriptionText wrapping this
 * object, which reads the page through outer only when it runs.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to DescriptionText, which reads the item name through AlternateScope.
 */
public final class DescriptionConfig extends Lambda implements Function1 {
    public final AlternateScope outer;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a g.b.a.a.n.j, or this cast throws.
        g.b.a.a.a.o view = (g.b.a.a.n.j) receiver;
        view.b(new DescriptionText(this));
        return Unit.INSTANCE;
    }

    public DescriptionConfig(AlternateScope info) {
        super(1);
        outer = info;
    }
}
