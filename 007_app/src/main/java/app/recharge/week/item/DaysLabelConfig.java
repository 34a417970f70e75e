package app.recharge.week.item;

import app.util3.Element;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to DaysLabelText, which reaches the item view through GiftInfo2.
 */
public final class DaysLabelConfig extends Lambda implements Function1 {
    public final GiftInfo2 outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (Element) receiver;
        view.b(new DaysLabelText(this));
        return Unit.INSTANCE;
    }

    public DaysLabelConfig(GiftInfo2 info) {
        super(1);
        outer = info;
    }
}
