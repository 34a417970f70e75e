package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to ReceivedTextStyle, so the label can walk back to the item view.
 */
public final class ReceivedLabelConfig extends Lambda implements Function1 {
    public final ReceivedSection outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) receiver;
        view.b(new ReceivedTextStyle(this));
        return Unit.INSTANCE;
    }

    public ReceivedLabelConfig(ReceivedSection section) {
        super(1);
        outer = section;
    }
}
