/*
 * Attaches a DayTitleStyle, which renders the day label, to the title text child of ItemScope, and
 * acts as that style's route back to ItemScope.
 */
package app.selmevio.item;

import app.ui.style.TextStyleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleBuilder extends Lambda implements Function1 {
    public final ItemScope parent;

    public TitleBuilder(ItemScope itemScope) {
        super(1);
        this.parent = itemScope;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.o view = (TextStyleFactory) o;
        view.b(new DayTitleStyle(this));
        return Unit.INSTANCE;
    }
}
