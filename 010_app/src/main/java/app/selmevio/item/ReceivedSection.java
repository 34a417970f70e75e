/*
 * Builds the received section: invoke registers a new ReceivedLabelConfig on the container
 * receiver, and that config's label later walks back through this object's outer to ItemScope.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Paired with IsSecondTypeProvider in ItemScope. It wraps the received label configuration.
 */
public final class ReceivedSection extends Lambda implements Function1 {
    public final ItemScope outer;

    @Override
    public Object invoke(Object receiver) {
        // A receiver that is not a g.b.a.a.a.y fails this cast.
        g.b.a.a.a.y container = (g.b.a.a.a.y) receiver;
        g.b.a.a.a.i.a(container, new ReceivedLabelConfig(this));
        return Unit.INSTANCE;
    }

    public ReceivedSection(ItemScope builder) {
        super(1);
        outer = builder;
    }
}
