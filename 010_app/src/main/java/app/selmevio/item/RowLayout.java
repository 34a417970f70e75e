package app.selmevio.item;

/**
 * weeklyType 4 uses 261, 100 and 89, others 268, 58.5 and 113. The 89 and 113 heights match the
 * item sizes in IconLayout, so change them together.
 */
public final class RowLayout extends h.p.c.i implements h.p.b.b {
    public final SelmeVioListPage.BodyBuilder parentScope;

    public RowLayout(SelmeVioListPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parentScope = bodyBuilder;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.n layout = (g.b.a.a.a.n) o;
        layout.a(g.b.a.a.f.b.ROW);
        if (SelmeVioListPage.getModel(this.parentScope.page).getWeeklyType() == 4) {
            layout.e(261.0f);
            layout.f(100.0f);
            layout.c(89.0f);
        } else {
            layout.e(268.0f);
            layout.f(58.5f);
            layout.c(113.0f);
        }
        return h.m.a;
    }
}
