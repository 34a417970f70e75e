/*
 * Lays out a row's contents inside the received condition in this order: ItemHeaderBuilder,
 * ContentBuilder and ButtonBuilder through l.a, then LayoutBuilder through l.d. Each one gets
 * this, so it can reach the row item.
 */
package app.redpacket.entrance;

public final class ItemsBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemRowBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.c.c_2 condition = (c.c.a.a.c.c_2) o;
        d.s.c.g.c(condition, "$receiver");
        c.b.a.l.a(condition, new ItemHeaderBuilder(this));
        c.b.a.l.a(condition, new ContentBuilder(this));
        c.b.a.l.a(condition, new ButtonBuilder(this));
        c.b.a.l.d(condition, new LayoutBuilder(this));
        return d.n.a;
    }

    public ItemsBuilder(ItemRowBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
