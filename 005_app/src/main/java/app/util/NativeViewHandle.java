/*
 * Stands for one view keyed by pager id and tag, and forwards creation, property writes, events
 * and removal to PagerViewFactory; the view exists as soon as the constructor returns.
 */
package app.util;

import app.render.PagerViewFactory;

public final class NativeViewHandle {
    public final String pagerId;
    public final int tag;
    public final String viewName;

    public NativeViewHandle(String pagerId, int tag, String viewName) {
        this.pagerId = pagerId;
        this.tag = tag;
        this.viewName = viewName;
        PagerViewFactory.createView(this.pagerId, this.tag, this.viewName);
    }

    public final void setProperty(String key, Object value) {
        PagerViewFactory.setViewProp(pagerId, tag, key, value, 0, 0);
    }

    public final void dispatchEvent(String eventName, int emitValue) {
        // Sends the event through the property call as eventName set to 1, with flag 1 and
        // emitValue where setProperty passes two zeros.
        PagerViewFactory.setViewProp(pagerId, tag, eventName, Integer.valueOf(1), 1, emitValue);
    }

    public final void destroy() {
        PagerViewFactory.destroyView(pagerId, tag);
    }
}
