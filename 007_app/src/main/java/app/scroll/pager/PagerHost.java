/*
 * Host record for a pager view: construction binds pagerId and viewId to the view name in
 * PagerRegistry and marks the host attached at once. width, height and pagerNode start as null,
 * and visible starts false.
 */
package app.scroll.pager;

import app.bridge.PagerRegistry;
import app.util3.Measurable;

public class PagerHost {
    public Float width;
    public Float height;
    public Measurable pagerNode;
    public boolean visible;
    public final String pagerId;
    public final int viewId;
    public boolean attached;

    public PagerHost(String pagerId, int viewId, String viewName) {
        d.p.c.g.d(pagerId, "pagerId");
        d.p.c.g.d(viewName, "viewName");
        d.p.c.g.d(pagerId, "pagerId");
        d.p.c.g.d(viewName, "viewName");
        this.pagerId = pagerId;
        this.viewId = viewId;
        PagerRegistry.INSTANCE.bind(this.pagerId, this.viewId, viewName);
        this.attached = true;
    }
}
