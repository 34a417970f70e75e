/*
 * Holds the pager id, node id and view name that identify one native view, and forwards view
 * operations to NativeBridge with them. Constructing an instance creates that native view, so each
 * instance stands for one createView call.
 */
package app.util;

import app.ui.kit.core.manager.natives.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handle to a native view of a pager.
 */
public final class PagerHandle {
    public final String pagerId;

    public final int nodeId;

    public final String viewName;

    public PagerHandle(String pagerId, int nodeId, String viewName) {
        Intrinsics.checkParameterIsNotNull(pagerId, "pagerId");
        Intrinsics.checkParameterIsNotNull(viewName, "viewName");
        this.pagerId = pagerId;
        this.nodeId = nodeId;
        this.viewName = viewName;
        // The view is created as a side effect of construction, and LayoutNode.attach relies on
        // this.
        NativeBridge.createView(this.pagerId, this.nodeId, this.viewName);
    }

    public final void setPagerProp(String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        // A plain prop update passes flag 0 and uid 0.
        NativeBridge.setViewProp(this.pagerId, this.nodeId, key, value, 0, 0);
    }

    public final void dispatchViewEvent(String eventName, int uid) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        // An event is sent as a prop named after the event, with value 1, flag 1 and the caller's
        // uid.
        NativeBridge.setViewProp(this.pagerId, this.nodeId, eventName, Integer.valueOf(1), 1, uid);
    }

    public final void close() {
        NativeBridge.removeFromParent(this.pagerId, this.nodeId);
    }

    public final void insertChild(int childRef, int index) {
        NativeBridge.insertChild(this.pagerId, this.nodeId, childRef, index);
    }

}
