package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to DescriptionText, which reads the item name through GiftInfo2.
 */
public final class DescriptionConfig extends Lambda implements Function1 {
    public final GiftInfo2 outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (c.b.a.a.n.i) receiver;
        view.b(new DescriptionText(this));
        return Unit.INSTANCE;
    }

    public DescriptionConfig(GiftInfo2 info) {
        super(1);
        outer = info;
    }
}
