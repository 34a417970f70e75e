package app.selmevio.item;

/**
 * Attaches ClickListener to the item container, so taps anywhere on it reach onItemClick.
 */
public final class ContainerStyle extends h.p.c.i implements h.p.b.b {
    public final SelmeVioItemPage.BodyBuilder parent;

    public ContainerStyle(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parent = bodyBuilder;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.b0.c event = (g.b.a.a.a.b0.c) o;
        event.a(new ClickListener(this));
        return h.m.a;
    }
}
