/*
 * Builds one list row for a single RedPacketItem, held in item so that every nested builder
 * reaches it through its outer chain. It applies ItemRowStyler and an ItemRowListener, then pairs
 * an ItemRowClickHandler with the ItemsBuilder that lays out the row.
 */
package app.redpacket.entrance;

import app.redpacket.model.RedPacketItem;

public final class ItemRowBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemRowRenderer outer;
    public final RedPacketItem item;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.c_2 listScope = (c.c.a.a.m.c_2) o;
        d.s.c.g.c(listScope, "$receiver");
        listScope.b(ItemRowStyler.INSTANCE);
        listScope.a(new ItemRowListener(this));
        c.b.a.l.a(listScope, new ItemRowClickHandler(this), new ItemsBuilder(this));
        return d.n.a;
    }

    public ItemRowBuilder(ItemRowRenderer outer, RedPacketItem redPacketItem) {
        super(1);
        this.outer = outer;
        this.item = redPacketItem;
    }
}
