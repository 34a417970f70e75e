/*
 * Holds the identity and display state of one pager view, and registers that view with the pager
 * manager's view factory as soon as the handle is built.
 */
package app.pager.view4;

import app.manager.PagerManager;
import app.util.PointF;

import kotlin.jvm.internal.Intrinsics;

public class PagerHandle {
    /**
     * Both offsets are boxed Floats that nothing here sets, so they start null.
     */
    public Float offsetY;
    public final String pagerId;
    public boolean attached;
    public boolean isVisible;
    public final int pagerIndex;
    public Float offsetX;
    public PointF pageStyle;

    public PagerHandle(String pagerId, int pagerIndex, String viewName) {
        Intrinsics.checkNotNullParameter(pagerId, "pagerId");
        Intrinsics.checkNotNullParameter(viewName, "viewName");
        Intrinsics.checkNotNullParameter(pagerId, "pagerId");
        Intrinsics.checkNotNullParameter(viewName, "viewName");
        this.pagerId = pagerId;
        this.pagerIndex = pagerIndex;
        // If registration throws, the constructor fails before attached is set, and no handle is
        // returned.
        PagerManager.PagerViewFactory.registerPagerView(this.pagerId, this.pagerIndex, viewName);
        this.attached = true;
    }
}
