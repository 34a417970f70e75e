// Stands for the DSL's per-page callback registry (readable name): callbacks by reference, per page.
package app.view.callback;

import app.view.timer.CallbackWrapper;
import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final Map<String, Map<String, CallbackWrapper>> pagers = new HashMap<>();
    private int nextRef = 1;

    public String register(String pagerId, CallbackWrapper callback) {
        String ref = "cb_" + nextRef++;
        pagers.computeIfAbsent(pagerId, id -> new HashMap<>()).put(ref, callback);
        return ref;
    }

    public void unregister(String pagerId, String ref) {
        Map<String, CallbackWrapper> refs = pagers.get(pagerId);
        if (refs != null) {
            refs.remove(ref);
        }
    }

    /** Calls the callback once and drops it; a reference no longer registered does nothing. */
    public void fire(String pagerId, String ref) {
        Map<String, CallbackWrapper> refs = pagers.get(pagerId);
        CallbackWrapper callback = refs == null ? null : refs.remove(ref);
        if (callback != null) {
            callback.invoke();
        }
    }
}
