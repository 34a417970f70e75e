/*
 * Routes an incoming JSON payload to one registered callback, keyed by a string taken from the
 * payload itself. The payload's "action" value is looked up in actionListeners, its "event" value
 * in companion and its "name" value in instanceLazy. All three maps are public and are filled by
 * callers. removeActionListener clears entries only from the first map.
 */
package app.pager.base;

import app.json.array.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher {
    public final Map<String, Function1<JsonObject, Unit>> actionListeners = new LinkedHashMap();
    public final Map<String, Function1<JsonObject, Unit>> companion = new LinkedHashMap();
    public final Map<String, Function1<JsonObject, Unit>> instanceLazy = new LinkedHashMap();

    public final void removeActionListener(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionListeners.remove(action);
    }

    /**
     * Only the first key present is used. A payload carrying both "action" and "event" is matched
     * against actionListeners alone. If no listener is found there, nothing runs and the other
     * maps are not tried.
     */
    public final void onMidasResult(JsonObject jsonObject) {
        Unit result;
        Intrinsics.checkNotNullParameter(jsonObject, "data");
        if (jsonObject.has("action")) {
            Function1 listener = (Function1) this.actionListeners.get(jsonObject.optString("action"));
            if (listener != null) {
                result = (Unit) listener.invoke(jsonObject);
            }
        } else if (jsonObject.has("event")) {
            Function1 listener2 = (Function1) this.companion.get(jsonObject.optString("event"));
            if (listener2 != null) {
                result = (Unit) listener2.invoke(jsonObject);
            }
        } else if (jsonObject.has("name")) {
            Function1 listener3 = (Function1) this.instanceLazy.get(jsonObject.optString("name"));
            if (listener3 != null) {
                result = (Unit) listener3.invoke(jsonObject);
            }
        }
    }
}
