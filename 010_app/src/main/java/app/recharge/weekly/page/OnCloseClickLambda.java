package app.recharge.weekly.page;

public final class OnCloseClickLambda extends h.p.c.i implements h.p.b.b {
    public final ChildBuilderLambda owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        if ((g.b.a.a.a.b0.b) o != null) {
            // Walks six owner links up the builder chain to the page, whose sign reconfirm it opens.
            SelmeVioPage.invokeShowSignReconfirm(this.owner.owner.owner.outer.outer.outer.outer.owner);
            return h.m.a;
        }
        h.p.c.h_2.a("it");
        throw null;
    }

    public OnCloseClickLambda(ChildBuilderLambda childBuilderLambda) {
        super(1);
        this.owner = childBuilderLambda;
    }
}
