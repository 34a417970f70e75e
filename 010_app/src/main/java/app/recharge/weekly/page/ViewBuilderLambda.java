package app.recharge.weekly.page;

public final class ViewBuilderLambda extends h.p.c.i implements h.p.b.b {
    public final SelmeVioPage.PageBody owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.c.c container = (g.b.a.a.c.c) o;
        if (container != null) {
            // Adds the content view and hands this lambda down as the owner for nested builders.
            g.b.a.a.a.i.d(container, new ContentBuilderLambda(this));
        } else {
            h.p.c.h_2.a("receiver$0");
            throw null;
        }
        return h.m.a;
    }

    public ViewBuilderLambda(SelmeVioPage.PageBody pageBodyLambda) {
        super(1);
        this.owner = pageBodyLambda;
    }
}
