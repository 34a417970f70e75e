/*
 * Configures a view with an AmountLabelText block, passing itself so the label can reach
 * AlternateScope and through it the page.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountLabelConfig extends Lambda implements Function1 {
    public final AlternateScope outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) receiver;
        // AmountLabelText keeps this config as its outer link.
        view.b(new AmountLabelText(this));
        return Unit.INSTANCE;
    }

    public AmountLabelConfig(AlternateScope info) {
        super(1);
        outer = info;
    }
}
