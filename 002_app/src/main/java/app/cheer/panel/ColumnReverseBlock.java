/*
 * Stateless style block kept as one shared INSTANCE. It calls k(38.0F) on the e.c.a.a.m.t receiver
 * and sets its flex direction to COLUMN_REVERSE.
 */
package app.cheer.panel;

public final class ColumnReverseBlock extends f.t.c.h_2 implements f.t.b.l {

    public static final ColumnReverseBlock INSTANCE;

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.t setter = (e.c.a.a.m.t)obj;
        f.t.c.g_2.c(setter, "$receiver");
        setter.k(38.0F);
        setter.a(layout.node.FlexDirection.COLUMN_REVERSE);
        return f.n.a;
    }

    public ColumnReverseBlock() {
        super(1);
    }

    static {
        INSTANCE = new ColumnReverseBlock();
    }
}
