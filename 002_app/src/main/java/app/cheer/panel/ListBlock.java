/*
 * Registers a DismissHandler through b on the e.c.a.a.m.y receiver. The handler is built with this
 * block so it can reach the ListLayoutHolder owner.
 */
package app.cheer.panel;

public final class ListBlock extends f.t.c.h_2 implements f.t.b.l {

    public final ListLayoutHolder owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.a.g0.d event;
        event = (e.c.a.a.m.y)obj;
        f.t.c.g_2.c(event, "$receiver");
        event.b(new DismissHandler(this));
        return f.n.a;
    }

    public ListBlock(ListLayoutHolder owner) {
        super(1);
        this.owner = owner;
    }
}
