package app.recharge.weekly.page;

public final class ListBuilderLambda extends h.p.c.i implements h.p.b.b {
    public final ViewBuilderLambda2 owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.n.j view = (g.b.a.a.n.j) o;
        if (view != null) {
            // Both builders take this lambda as owner, which is the link the close click walks
            // back through.
            view.b(new SignButtonLayout(this));
            view.a(new ChildBuilderLambda(this));
            return h.m.a;
        }
        h.p.c.h_2.a("receiver$0");
        throw null;
    }

    public ListBuilderLambda(ViewBuilderLambda2 viewBuilderLambda2) {
        super(1);
        this.owner = viewBuilderLambda2;
    }
}
