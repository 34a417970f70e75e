package app.selmevio.item;

/** The image of the "Received" mark. */
public final class LockScope extends h.p.c.i implements h.p.b.b {
    public final ItemScope.ReceivedScope parent;

    public LockScope(ItemScope.ReceivedScope receivedScope) {
        super(1);
        this.parent = receivedScope;
    }

    @Override
    public Object a(Object o) {
        ((g.b.a.a.n.j) o).b(new ReceivedTextStyle(this));
        return h.m.a;
    }
}
