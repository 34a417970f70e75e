/*
 * Applies BackgroundImageBuilder to the received view through b, making this builder the first
 * link of the chain the background settings climb.
 */
package app.redpacket.entrance;

public final class ButtonBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemsBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p view = (c.c.a.a.m.g) o;
        d.s.c.g.c(view, "$receiver");
        view.b(new BackgroundImageBuilder(this));
        return d.n.a;
    }

    public ButtonBuilder(ItemsBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
