package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to ReceivedLabelText, so the label can walk back to the item view.
 */
public final class ReceivedLabelConfig extends Lambda implements Function1 {
    public final ReceivedSection outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (c.b.a.a.n.i) receiver;
        view.b(new ReceivedLabelText(this));
        return Unit.INSTANCE;
    }

    public ReceivedLabelConfig(ReceivedSection section) {
        super(1);
        outer = section;
    }
}
