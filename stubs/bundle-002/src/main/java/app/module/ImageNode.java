// Stands for the DSL's notify module (renamed to ImageNode here): page events by name, from the host and between pages.
package app.module;

import app.model.json.JsonObject;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageNode extends NativeNode {
    private static final Map<String, Map<String, Function1>> LISTENERS = new LinkedHashMap<>();
    private static int nextRef = 1;

    @Override
    public String moduleName() {
        return "KRNotifyModule";
    }

    public String addNotify(String eventName, boolean keep, Function1 callback) {
        String ref = String.valueOf(nextRef++);
        LISTENERS.computeIfAbsent(eventName, k -> new LinkedHashMap<>()).put(ref, callback);
        return ref;
    }

    public void removeNotify(String eventName, String ref) {
        Map<String, Function1> listeners = LISTENERS.get(eventName);
        if (listeners != null) {
            listeners.remove(ref);
        }
    }

    /** Delivered to this bundle's listeners of eventName and sent on to the host. */
    public void sendEvent(String eventName, JsonObject data, boolean toNative) {
        dispatch(eventName, data);
        callNative(false, "postNotify", new JsonObject().put("eventName", eventName).put("data", data).toString(), null, false);
    }

    public static void dispatch(String eventName, JsonObject data) {
        Map<String, Function1> listeners = LISTENERS.get(eventName);
        if (listeners != null) {
            for (Function1 callback : new ArrayList<>(listeners.values())) {
                callback.invoke(data);
            }
        }
    }
}
