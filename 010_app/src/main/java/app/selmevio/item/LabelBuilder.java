/*
 * Attaches a LabelStyle to the gift image child of ItemScope and acts as that style's route back
 * to ItemScope and the item page.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelBuilder extends Lambda implements Function1 {
    public final ItemScope parent;

    public LabelBuilder(ItemScope itemScope) {
        super(1);
        this.parent = itemScope;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) o;
        view.b(new LabelStyle(this));
        return Unit.INSTANCE;
    }
}
