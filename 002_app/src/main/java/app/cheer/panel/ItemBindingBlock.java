/*
 * Two-argument binder run per list item. For each container and CheerItem, it passes a new
 * ListLayout holding this block and that item to e.b.a.l.f, so each row sees its own item.
 */
package app.cheer.panel;

public final class ItemBindingBlock extends f.t.c.h_2 implements f.t.b.p {

    public final CompositionBlock owner;

    @Override
    public Object a(Object obj, Object obj2) {
        e.c.a.a.c.i cont;
        CheerItem item;
        cont = (e.c.a.a.c.i)obj;
        item = (CheerItem)obj2;
        f.t.c.g_2.c(cont, "$receiver");
        f.t.c.g_2.c(item, "item");
        e.b.a.l.f(cont, new ListLayout(this, item));
        return f.n.a;
    }

    public ItemBindingBlock(CompositionBlock owner) {
        super(2);
        this.owner = owner;
    }
}
