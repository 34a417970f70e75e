package app.recharge.weekly.page;

public final class ResetScaleLambda extends h.p.c.i implements h.p.b.b {
    public static final ResetScaleLambda owner = new ResetScaleLambda();

    @Override // h.p.b.b
    public Object a(Object o) {
        g.b.a.a.n.c attr = (g.b.a.a.n.c) o;
        if (attr != null) {
            // This sets attr.b to 1.0f. One stateless shared instance serves every caller.
            attr.b(1.0f);
        } else {
            h.p.c.h_2.a("receiver$0");
            throw null;
        }
        return h.m.a;
    }

    public ResetScaleLambda() {
        super(1);
    }
}
