/*
 * Sets up an e.c.a.a.m.a0 node by passing a PanelGroupStyle to b and a MaskedListBlock to a. Each
 * is built with this block so it can reach the PagerView owner.
 */
package app.cheer.panel;

public final class PanelGroupBlock extends f.t.c.h_2 implements f.t.b.l {

    public final PagerView owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.a0 node;
        node = (e.c.a.a.m.a0)obj;
        f.t.c.g_2.c(node, "$receiver");
        node.b(new PanelGroupStyle(this));
        node.a(new MaskedListBlock(this));
        return f.n.a;
    }

    public PanelGroupBlock(PagerView owner) {
        super(1);
        this.owner = owner;
    }
}
