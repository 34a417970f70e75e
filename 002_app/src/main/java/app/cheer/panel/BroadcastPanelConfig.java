/*
 * Configures a GiftPanelPage by attaching a CheerGiftRankBinder and a PageBinder. Both are built
 * with this block so they can reach the PanelRootInit held in view.
 */
package app.cheer.panel;

public final class BroadcastPanelConfig extends f.t.c.h_2 implements f.t.b.l {

    public final PanelRootInit view;

    @Override
    public Object a(Object obj) {
        GiftPanelPage panel = (GiftPanelPage)obj;
        f.t.c.g_2.c(panel, "$receiver");
        panel.b(new CheerGiftRankBinder(this));
        panel.a(new PageBinder(this));
        return f.n.a;
    }

    public BroadcastPanelConfig(PanelRootInit view) {
        super(1);
        this.view = view;
    }
}
