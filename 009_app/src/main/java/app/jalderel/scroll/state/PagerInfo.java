/*
 * Handle for a view on the render side. The constructor asks RenderBridge to create a view of the
 * given name under the pager id and index, then marks itself initialized. Code such as
 * LineBreakMarginTask uses the stored id and index to address that view.
 */
package app.jalderel.scroll.state;

import app.core.ui.base.bridge.RenderBridge;
import app.util3.Measurable;

public class PagerInfo {
    public boolean initialized;
    public boolean isPaused;
    public Float marginEnd;
    public Measurable lineBreakMargin;
    public Float marginStart;
    public final String pagerId;
    public final int pagerIndex;

    public PagerInfo(String pagerId, int pagerIndex, String viewName) {
        this.pagerId = pagerId;
        this.pagerIndex = pagerIndex;
        RenderBridge.instance.createView(this.pagerId, this.pagerIndex, viewName);
        // Set only after createView returns.
        this.initialized = true;
    }
}
