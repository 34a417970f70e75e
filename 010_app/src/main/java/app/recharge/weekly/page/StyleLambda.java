package app.recharge.weekly.page;

public final class StyleLambda extends h.p.c.i implements h.p.b.b {
    public static final StyleLambda INSTANCE = new StyleLambda();

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.n.e view = (g.b.a.a.n.e) o;
        if (view != null) {
            // Registers two shared singleton handlers, so no per-view handler state is created.
            view.b(ResetScaleLambda.owner);
            view.a(ActivityNotOpenLambda.INSTANCE);
            return h.m.a;
        }
        h.p.c.h_2.a("receiver$0");
        throw null;
    }

    public StyleLambda() {
        super(1);
    }
}
