/*
 * Supplies the day-count label: invoke hands the receiver a DaysLabelText built around this
 * object, and that text later follows outer through AlternateScope to reach the page's task item.
 */
package app.selmevio.item;

import app.ui.style.TextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands itself to DaysLabelText, which reaches the item view through AlternateScope.
 */
public final class DaysLabelConfig extends Lambda implements Function1 {
    public final AlternateScope outer;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a TextStyleFactory, or the cast throws.
        g.b.a.a.a.o view = (TextStyleFactory) receiver;
        view.b(new DaysLabelText(this));
        return Unit.INSTANCE;
    }

    public DaysLabelConfig(AlternateScope info) {
        super(1);
        outer = info;
    }
}
