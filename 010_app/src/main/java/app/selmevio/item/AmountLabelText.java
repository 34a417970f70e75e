package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountLabelText extends Lambda implements Function1 {
    public final AmountLabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.n.g_2 text = (g.b.a.a.n.g_2) receiver;
        text.i();
        // Uses the same value on all four sides. It comes from the object AlternateScope holds in
        // outer, not a fixed 5.5 like the other labels.
        float spacing = this.outer.outer.outer.padding;
        text.a(spacing, spacing, spacing, spacing);
        g.b.a.a.a.i.a(text, SelmeVioItemPage.getSecondaryRewardText(this.outer.outer.outer.page), false, 2, null);
        return Unit.INSTANCE;
    }

    public AmountLabelText(AmountLabelConfig config) {
        super(1);
        outer = config;
    }
}
