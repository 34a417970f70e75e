package app.selmevio.item;

/**
 * Applies LabelStyle to the gift image view.
 */
public final class LabelBuilder extends h.p.c.i implements h.p.b.b {
    public final ItemScope parent;

    public LabelBuilder(ItemScope itemScope) {
        super(1);
        this.parent = itemScope;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) o;
        view.b(new LabelStyle(this));
        return h.m.a;
    }
}
