/*
 * Configures a view with a Received2LabelText block, passing itself so the text can reach
 * GiftHolder and the page.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Received2LabelConfig extends Lambda implements Function1 {
    public final GiftHolder outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) receiver;
        // Received2LabelText keeps this config as its outer link.
        view.b(new Received2LabelText(this));
        return Unit.INSTANCE;
    }

    public Received2LabelConfig(GiftHolder holder) {
        super(1);
        outer = holder;
    }
}
