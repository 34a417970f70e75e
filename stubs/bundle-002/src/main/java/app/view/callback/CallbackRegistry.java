// Stands for the DSL's per-page callback registry (readable name): callbacks by reference, per page, kept in 001's
// layout.callbacks.CallbackRegistry; each fires once.
package app.view.callback;

import app.view.timer.CallbackWrapper;

import kotlin.jvm.functions.Function1;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public String register(String pagerId, CallbackWrapper callback) {
        return layout.callbacks.CallbackRegistry.instance.register(pagerId, (Function1<Object, Boolean>) context -> {
            callback.invoke();
            return false;
        });
    }

    public void unregister(String pagerId, String ref) {
        layout.callbacks.CallbackRegistry.instance.unregister(pagerId, ref);
    }

    /** Calls the callback once and drops it; a reference no longer registered does nothing. */
    public void fire(String pagerId, String ref) {
        layout.callbacks.CallbackRegistry.instance.dispatch(pagerId, ref, null);
    }
}
