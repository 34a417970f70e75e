package app.recharge.weekly.page;

public final class ContentBuilderLambda extends h.p.c.i implements h.p.b.b {
    public final ViewBuilderLambda owner;

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.n.e view = (g.b.a.a.n.e) o;
        if (view != null) {
            // The text styler and list builder are attached before MainScreenBuilder adds the
            // screen content.
            view.b(DefaultTextStyler.INSTANCE);
            view.a(IndexedListBuilder.INSTANCE);
            g.b.a.a.a.i.d(view, new MainScreenBuilder(this));
            return h.m.a;
        }
        h.p.c.h_2.a("receiver$0");
        throw null;
    }

    public ContentBuilderLambda(ViewBuilderLambda viewBuilderLambda) {
        super(1);
        this.owner = viewBuilderLambda;
    }
}
