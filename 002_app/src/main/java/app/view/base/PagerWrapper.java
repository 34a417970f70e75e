/*
 * Handle for one native view, keyed by pagerId and viewId. Creating it creates the native view,
 * and every method forwards to NativeBridge with those two ids. setProperty sends a value with
 * flag arguments 0, 0. fireEvent sends Integer 1 with 1 and the event argument. callMethod
 * registers an optional callback with CallbackRegistry and passes its id, or null, along with the
 * call. The callback's reply reaches it through StringCallbackAdapter.
 */
package app.view.base;

import app.callback.CallbackRegistry;
import app.engine.NativeBridge;
import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerWrapper {
    public final String pagerId;
    public final int viewId;
    public final String viewName;

    public PagerWrapper(String pagerId, int viewId, String viewName) {
        this.pagerId = pagerId;
        this.viewId = viewId;
        this.viewName = viewName;
        NativeBridge.INSTANCE.createView(this.pagerId, this.viewId, this.viewName);
    }

    public final void setProperty(String key, Object value) {
        NativeBridge.INSTANCE.callViewMethod(this.pagerId, this.viewId, key, value, 0, 0);
    }

    public final void fireEvent(String eventName, int eventArg) {
        NativeBridge.INSTANCE.callViewMethod(this.pagerId, this.viewId, eventName, Integer.valueOf(1), 1, eventArg);
    }

    public final void release() {
        NativeBridge.INSTANCE.releaseView(this.pagerId, this.viewId);
    }

    public static void callMethod$default(PagerWrapper pagerWrapper, String methodName, String argument, Function1 callback, int mask) {
        // Mask bit 2 drops the argument and bit 4 drops the callback. For example, mask 6 calls
        // callMethod(methodName, null, null).
        if ((mask & 2) != 0) {
            argument = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        pagerWrapper.callMethod(methodName, argument, callback);
    }

    public final void callMethod(String methodName, String argument, Function1<? super JsonObject, Unit> callback) {
        String callbackId = null;
        if (callback != null) {
            // Only a non-null callback is registered, scoped to this pagerId. Otherwise the native
            // call gets a null callbackId.
            callbackId = CallbackRegistry.INSTANCE.register(this.pagerId, new StringCallbackAdapter(callback));
        }
        NativeBridge.INSTANCE.invokeViewMethod(this.pagerId, this.viewId, methodName, argument, callbackId);
    }

    public final void setDimensions(int width, int height) {
        NativeBridge.INSTANCE.setDimension(this.pagerId, this.viewId, width, height);
    }
}
