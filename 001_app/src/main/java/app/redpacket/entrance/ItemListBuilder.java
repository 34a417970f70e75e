/*
 * Turns the item list into rows: after handing ItemListStyler's instance to b, it pairs
 * ItemListScope as the list source with ItemRowRenderer as the per-item creator.
 */
package app.redpacket.entrance;

public final class ItemListBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemListHost outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.c_2 listScope = (c.c.a.a.m.c_2) o;
        d.s.c.g.c(listScope, "$receiver");
        listScope.b(ItemListStyler.INSTANCE);
        ItemListScope itemList = new ItemListScope(this);
        ItemRowRenderer itemRenderer = new ItemRowRenderer(this);
        d.s.c.g.d(listScope, "receiver$0");
        d.s.c.g.d(itemList, "itemList");
        d.s.c.g.d(itemRenderer, "itemCreator");
        // The renderer is wrapped in c.c.a.a.c.i, and the same list and wrapped creator go into
        // both objects passed to listScope.a, so they share one source and one row builder.
        c.c.a.a.c.i conditionRenderer = new c.c.a.a.c.i(itemRenderer);
        d.s.c.g.d(listScope, "receiver$0");
        d.s.c.g.d(itemList, "itemList");
        d.s.c.g.d(conditionRenderer, "itemCreator");
        listScope.a(new c.c.a.a.c.h(itemList, conditionRenderer, false, 4), new c.c.a.a.c.l(itemList, conditionRenderer));
        return d.n.a;
    }

    public ItemListBuilder(ItemListHost outer) {
        super(1);
        this.outer = outer;
    }
}
