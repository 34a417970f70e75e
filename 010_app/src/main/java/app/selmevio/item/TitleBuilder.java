package app.selmevio.item;

import app.ui.style.TextStyleFactory;

/**
 * Applies DayTitleStyle to the title text view.
 */
public final class TitleBuilder extends h.p.c.i implements h.p.b.b {
    public final ItemScope parent;

    public TitleBuilder(ItemScope itemScope) {
        super(1);
        this.parent = itemScope;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.o view = (TextStyleFactory) o;
        view.b(new DayTitleStyle(this));
        return h.m.a;
    }
}
