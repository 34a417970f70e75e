/*
 * Shared stateless style block that sets the e.c.a.a.m.t receiver to a ROW flex direction, calls
 * l() and o(), and passes -70.0F to f.
 */
package app.cheer.panel;

public final class RowLayoutBlock extends f.t.c.h_2 implements f.t.b.l {

    public static final RowLayoutBlock INSTANCE;

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.t setter = (e.c.a.a.m.t)obj;
        f.t.c.g_2.c(setter, "$receiver");
        setter.a(layout.node.FlexDirection.ROW);
        setter.l();
        setter.o();
        setter.f(-70.0F);
        return f.n.a;
    }

    public RowLayoutBlock() {
        super(1);
    }

    static {
        INSTANCE = new RowLayoutBlock();
    }
}
