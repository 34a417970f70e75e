package app.selmevio.item;

/**
 * Applies PaddingStyle to the reward image view.
 */
public final class InnerStyleBuilder extends h.p.c.i implements h.p.b.b {
    public final ItemScope parent;

    public InnerStyleBuilder(ItemScope itemScope) {
        super(1);
        this.parent = itemScope;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.o view = (g.b.a.a.n.j) o;
        view.b(new PaddingStyle(this));
        return h.m.a;
    }
}
