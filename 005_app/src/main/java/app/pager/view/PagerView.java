/*
 * Holds one pager page's size, style handle and state flags; building it registers the pager id,
 * index and view name with the shared bridge registry.
 */
package app.pager.view;

import app.layout.node.BridgeRegistry;
import app.util.NativeViewHandle;

public class PagerView {
    /**
     * Boxed Float, so width and height stay null until assigned.
     */
    public Float width;
    public Float height;
    public NativeViewHandle pageStyle;
    public boolean attached;
    public final String pagerId;
    public final int index;
    public boolean initialized;

    public PagerView(String pagerId, int index, String viewName) {
        this.pagerId = pagerId;
        this.index = index;
        BridgeRegistry.INSTANCE.registerView(this.pagerId, this.index, viewName);
        initialized = true;
    }
}
