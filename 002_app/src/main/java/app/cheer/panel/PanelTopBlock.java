/*
 * Passes a PanelContentBlock to b on the e.c.a.a.m.a0 receiver. The block is built with this one
 * so it can reach the ViewContainerHolder owner.
 */
package app.cheer.panel;

public final class PanelTopBlock extends f.t.c.h_2 implements f.t.b.l {

    public final ViewContainerHolder owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.a.p view;
        view = (e.c.a.a.m.a0)obj;
        f.t.c.g_2.c(view, "$receiver");
        view.b(new PanelContentBlock(this));
        return f.n.a;
    }

    public PanelTopBlock(ViewContainerHolder owner) {
        super(1);
        this.owner = owner;
    }
}
