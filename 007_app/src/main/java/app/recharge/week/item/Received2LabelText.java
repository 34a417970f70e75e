package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Received2LabelText extends Lambda implements Function1 {
    public final Received2LabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.f text = (c.b.a.a.n.f) receiver;
        text.i();
        text.a(5.5F, 5.5F, 5.5F, 5.5F);
        // Key "Received2" goes to textOf. The item view is four outer links away, through
        // Received2LabelConfig and GiftHolder.
        c.b.a.a.a.i.a(text, WeekRechargeItemView.textOf(this.outer.outer.outer.outer.itemView, "Received2"), false, 2, null);
        return Unit.INSTANCE;
    }

    public Received2LabelText(Received2LabelConfig config) {
        super(1);
        outer = config;
    }
}
