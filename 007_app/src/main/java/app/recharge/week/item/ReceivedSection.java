package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Paired with IsStatusTwo in ItemContentBuilder. It wraps the received label configuration.
 */
public final class ReceivedSection extends Lambda implements Function1 {
    public final ItemContentBuilder outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.c.c_2 container = (c.b.a.a.c.c_2) receiver;
        c.b.a.a.a.i.a(container, new ReceivedLabelConfig(this));
        return Unit.INSTANCE;
    }

    public ReceivedSection(ItemContentBuilder builder) {
        super(1);
        outer = builder;
    }
}
