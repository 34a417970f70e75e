/*
 * Called with the loop and one RedPacketItem for each entry; it creates an ItemRowBuilder for that
 * item and adds it through l.d, so each row keeps its own item.
 */
package app.redpacket.entrance;

import app.redpacket.model.RedPacketItem;

public final class ItemRowRenderer extends d.s.c.h implements d.s.b.p {
    public final ItemListBuilder outer;

    @Override
    public Object a(Object o, Object o1) {
        c.c.a.a.c.h loop = (c.c.a.a.c.h) o;
        RedPacketItem item = (RedPacketItem) o1;
        d.s.c.g.c(loop, "$receiver");
        d.s.c.g.c(item, "item");
        c.b.a.l.d(loop, new ItemRowBuilder(this, item));
        return d.n.a;
    }

    public ItemRowRenderer(ItemListBuilder outer) {
        super(2);
        this.outer = outer;
    }
}
