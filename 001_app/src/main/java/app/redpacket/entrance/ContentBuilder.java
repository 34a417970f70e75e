/*
 * Wires the received view with a ScrollHandler through b and an AnimationCompleteBinder through a;
 * both get this builder, so both reach the same row item.
 */
package app.redpacket.entrance;

public final class ContentBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemsBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.g view = (c.c.a.a.m.g) o;
        d.s.c.g.c(view, "$receiver");
        view.b(new ScrollHandler(this));
        view.a(new AnimationCompleteBinder(this));
        return d.n.a;
    }

    public ContentBuilder(ItemsBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
