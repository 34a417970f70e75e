package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to AmountLabelText, which reads spacing and the item view through it.
 */
public final class AmountLabelConfig extends Lambda implements Function1 {
    public final GiftInfo2 outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (c.b.a.a.n.i) receiver;
        view.b(new AmountLabelText(this));
        return Unit.INSTANCE;
    }

    public AmountLabelConfig(GiftInfo2 info) {
        super(1);
        outer = info;
    }
}
