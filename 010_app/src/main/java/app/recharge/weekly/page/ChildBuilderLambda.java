package app.recharge.weekly.page;

public final class ChildBuilderLambda extends h.p.c.i implements h.p.b.b {
    public final ListBuilderLambda owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.n.h_2 event = (g.b.a.a.n.h_2) o;
        if (event != null) {
            // Each call gets a new OnCloseClickLambda holding this, the first link of its owner
            // chain.
            event.a(new OnCloseClickLambda(this));
            return h.m.a;
        }
        h.p.c.h_2.a("receiver$0");
        throw null;
    }

    public ChildBuilderLambda(ListBuilderLambda listBuilderLambda) {
        super(1);
        this.owner = listBuilderLambda;
    }
}
