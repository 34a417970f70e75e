package app.util3;

import app.bridge.NativeBridge2;
import app.callbacks2.CallbackRegistry;
import app.json2.JsonObject;

/**
 * Bridge between a ViewNode and its native view.
 * <p>
 * Creates the native view, sets its properties, sends events, calls methods
 * on it and destroys it.
 *
 * @property pagerId The pager id used to route calls to the native side
 * @property pageIndex The index of the view within the pager
 * @property viewName The name of the native view to create
 */
public final class ChildCollector {
    public final String pagerId;
    public final int pageIndex;
    public final String viewName;

    /**
     * Creates the native view.
     *
     * @param pagerId The pager identifier for routing messages
     * @param pageIndex The index of the view within the pager
     * @param viewName The native view type name
     */
    public ChildCollector(String pagerId, int pageIndex, String viewName) {
        // Constructing a collector creates the native view immediately, so there must be only one
        // per view. ViewNode.attach enforces this with its null check.
        d.r.c.g.d(pagerId, "pagerId");
        d.r.c.g.d(viewName, "viewName");
        this.pagerId = pagerId;
        this.pageIndex = pageIndex;
        this.viewName = viewName;
        NativeBridge2.INSTANCE.createView(this.pagerId, this.pageIndex, this.viewName);
    }

    /**
     * Sets a property on the native view.
     *
     * @param key The property name
     * @param value The property value
     */
    public final void setProperty(String key, Object value) {
        d.r.c.g.d(key, "key");
        d.r.c.g.d(value, "value");
        // Plain properties go through updateView with both trailing arguments set to 0.
        NativeBridge2.INSTANCE.updateView(pagerId, pageIndex, key, value, 0, 0);
    }

    /**
     * Sends an event to the native view.
     *
     * @param eventName The event name
     * @param options The event options
     */
    public final void sendEvent(String eventName, int options) {
        d.r.c.g.d(eventName, "eventName");
        // Events use the same updateView call with the value 1, a flag of 1 and the caller's
        // options.
        NativeBridge2.INSTANCE.updateView(pagerId, pageIndex, eventName, Integer.valueOf(1), 1, options);
    }

    /**
     * Destroys the native view.
     */
    public final void destroy() {
        NativeBridge2.INSTANCE.destroyView(this.pagerId, this.pageIndex);
    }

    /**
     * Calls a method on the native view with an optional callback.
     *
     * @param methodName The method name to invoke
     * @param methodArg The method argument
     * @param callback Optional callback to receive the result
     */
    public final void callMethod(String methodName, String methodArg, d.r.b.l<? super JsonObject, d.n> callback) {
        // The callback is registered under this pager and only its id crosses the bridge. Without
        // a callback, a null id is passed.
        d.r.c.g.d(methodName, "methodName");
        String callbackId = null;
        if (callback != null) {
            String pagerId = this.pagerId;
            CallbackRegistry instance = CallbackRegistry.INSTANCE;
            ChildCollectorCallback wrapper = new ChildCollectorCallback(callback);
            callbackId = instance.register(pagerId, wrapper);
        }
        NativeBridge2.INSTANCE.callViewMethod(this.pagerId, this.pageIndex, methodName, methodArg, callbackId);
    }

    /**
     * Sets the size of the native view.
     *
     * @param width Width
     * @param height Height
     */
    public final void setSize(int width, int height) {
        NativeBridge2.INSTANCE.setViewSize(this.pagerId, this.pageIndex, width, height);
    }
}
