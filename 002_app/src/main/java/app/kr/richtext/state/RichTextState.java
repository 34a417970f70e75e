/*
 * Per-view state for a rich-text shadow node. Constructing it registers the shadow with
 * ShadowBridge under the pager id, view id and view name; pagerId and viewId later address every
 * shadow call, while the other fields hold size overrides and layout-cache flags.
 */
package app.kr.richtext.state;

import app.view.base.Offset;

public class RichTextState {
    public final String pagerId;
    public final int viewId;
    public Float widthOverride;
    public Float heightOverride;
    public Offset layoutCache;
    public boolean hasLayout;
    public boolean cacheValid;

    public RichTextState(String pagerId, int viewId, String viewName) {
        f.t.c.g_2.d(pagerId, "pagerId");
        f.t.c.g_2.d(viewName, "viewName");
        f.t.c.g_2.d(pagerId, "pagerId");
        f.t.c.g_2.d(viewName, "viewName");
        this.pagerId = pagerId;
        this.viewId = viewId;
        // The shadow exists as soon as this object is built; RichTextView removes it in onDetach.
        app.render.ShadowBridge.createShadow(this.pagerId, this.viewId, viewName);
        this.cacheValid = true;
    }
}
