/*
 * Sets equal spacing of 5.5 on four sides and shows the text that textOf resolves for the key
 * "Received" on the item view.
 */
package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceivedLabelText extends Lambda implements Function1 {
    public final ReceivedLabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.f text = (c.b.a.a.n.f) receiver;
        text.i();
        text.a(5.5F, 5.5F, 5.5F, 5.5F);
        // Four outer links, starting at ReceivedLabelConfig, lead to the item whose itemView
        // textOf reads.
        c.b.a.a.a.i.a(text, WeekRechargeItemView.textOf(this.outer.outer.outer.outer.itemView, "Received"), false, 2, null);
        return Unit.INSTANCE;
    }

    public ReceivedLabelText(ReceivedLabelConfig config) {
        super(1);
        outer = config;
    }
}
