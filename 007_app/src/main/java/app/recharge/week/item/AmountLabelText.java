package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountLabelText extends Lambda implements Function1 {
    public final AmountLabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.f text = (c.b.a.a.n.f) receiver;
        text.i();
        // Uses the same value on all four sides. It comes from the object GiftInfo2 holds in
        // outer, not a fixed 5.5 like the other labels.
        float spacing = this.outer.outer.outer.spacing;
        text.a(spacing, spacing, spacing, spacing);
        c.b.a.a.a.i.a(text, WeekRechargeItemView.amountTextOf(this.outer.outer.outer.itemView), false, 2, null);
        return Unit.INSTANCE;
    }

    public AmountLabelText(AmountLabelConfig config) {
        super(1);
        outer = config;
    }
}
