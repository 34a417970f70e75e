/*
 * Hands the e.c.a.a.c.c receiver to e.b.a.l.a together with an ItemPresenterBlock and an
 * ItemBindingBlock. Both are built with this block so they can reach the ColumnLayoutBuilder
 * owner.
 */
package app.cheer.panel;

public final class CompositionBlock extends f.t.c.h_2 implements f.t.b.l {

    public final ColumnLayoutBuilder owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.c.c c;
        c = (e.c.a.a.c.c)obj;
        f.t.c.g_2.c(c, "$receiver");
        e.b.a.l.a(c, new ItemPresenterBlock(this), new ItemBindingBlock(this));
        return f.n.a;
    }

    public CompositionBlock(ColumnLayoutBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
