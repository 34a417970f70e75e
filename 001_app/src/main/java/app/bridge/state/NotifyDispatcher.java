/*
 * Routes an event to at most one listener, chosen by the first key present in the order "action",
 * "event", "name". Each key has its own map from value to listener. If the chosen key's value has
 * no listener, nothing runs and later keys are not tried. So an event carrying both "action" and
 * "event" is handled only through the action map.
 */
package app.bridge.state;

import app.bridge.data.EventData;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotifyDispatcher {
    /**
     * Keyed by the "action" value; this map is checked first.
     */
    public final Map<String, Function1<EventData, Unit>> actionListeners = new LinkedHashMap<>();
    public final Map<String, Function1<EventData, Unit>> eventListeners = new LinkedHashMap<>();
    public final Map<String, Function1<EventData, Unit>> nameListeners = new LinkedHashMap<>();

    public final void dispatch(EventData eventData) {
        if (eventData.has("action")) {
            String action = eventData.getString("action");
            Function1<EventData, Unit> listener = this.actionListeners.get(action);
            if (listener != null) {
                listener.invoke(eventData);
                return;
            }
            return;
        }
        if (eventData.has("event")) {
            String event = eventData.getString("event");
            Function1<EventData, Unit> listener = this.eventListeners.get(event);
            if (listener != null) {
                listener.invoke(eventData);
                return;
            }
            return;
        }
        if (eventData.has("name")) {
            String name = eventData.getString("name");
            Function1<EventData, Unit> listener = this.nameListeners.get(name);
            if (listener != null) {
                listener.invoke(eventData);
            }
        }
    }
}
