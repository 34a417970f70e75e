/*
 * Routes a JSON message to one registered callback, chosen by a key in the message. Three maps,
 * keyed by action, event and name, hold the callbacks. The add and remove methods edit these maps,
 * and dispatch picks the map by which key the message carries.
 */
package app.jalderel.bridge5;

import app.model.json.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher {
    /**
     * Insertion-ordered maps; adding a handler under an existing key replaces the earlier one,
     * since only one handler is kept per key.
     */
    public final Map<String, Function1<JsonObject, Unit>> eventHandlers = new LinkedHashMap();
    public final Map<String, Function1<JsonObject, Unit>> nameHandlers = new LinkedHashMap();
    public final Map<String, Function1<JsonObject, Unit>> actionHandlers = new LinkedHashMap();

    public final void addActionHandler(String action, Function1<? super JsonObject, Unit> handler) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.actionHandlers.put(action, (Function1<JsonObject, Unit>) handler);
    }

    public final void addEventHandler(String event, Function1<? super JsonObject, Unit> handler) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.eventHandlers.put(event, (Function1<JsonObject, Unit>) handler);
    }

    public final void addNameHandler(String name, Function1<? super JsonObject, Unit> handler) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.nameHandlers.put(name, (Function1<JsonObject, Unit>) handler);
    }

    public final void removeActionHandler(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionHandlers.remove(action);
    }

    public final void removeEventHandler(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventHandlers.remove(event);
    }

    public final void removeNameHandler(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.nameHandlers.remove(name);
    }

    /**
     * Precedence is action, then event, then name, and only the first key present is consulted.
     * For example, {"action":"a","event":"e"} with only an "e" event handler registered invokes
     * nothing, because the action branch returns before the event key is checked.
     */
    public final void dispatch(JsonObject data) {
        Function1<JsonObject, Unit> function1;
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.has("action")) {
            String action = data.optString("action");
            Function1<JsonObject, Unit> function12 = this.actionHandlers.get(action);
            if (function12 != null) {
                function12.invoke(data);
                return;
            }
            return;
        }
        if (data.has("event")) {
            String event = data.optString("event");
            Function1<JsonObject, Unit> function13 = this.eventHandlers.get(event);
            if (function13 != null) {
                function13.invoke(data);
                return;
            }
            return;
        }
        // A message that carries none of the three keys, or a name with no registered handler, is
        // ignored silently.
        if (!data.has("name") || (function1 = this.nameHandlers.get(data.optString("name"))) == null) {
            return;
        }
        function1.invoke(data);
    }
}
