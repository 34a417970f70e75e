/*
 * Base for pagers that react to named events and to server messages. In onCreate3 a subclass
 * supplies names through collectEventNames. Each name is registered with the shared
 * BaseEventPager.result using a BasePager callback, and the returned id is stored by name. One
 * server listener is also registered, and its id is kept in eventCallbackRef. clearEvents cancels
 * these registrations and expects onCreate3 to have run first: if eventCallbackRef is still null,
 * it ends in a throw.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.util3.PagerBase;
import app.util3.ViewAttr;
import app.util3.ViewEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AppInfo<A extends ViewAttr, E extends ViewEvent> extends PagerBase<A, E> {
    /**
     * Id returned by the server-listener registration; clearEvents passes it to
     * cancelServerNotify.
     */
    public String eventCallbackRef;
    /**
     * Maps each registered event name to the callback id returned for it; a repeated name keeps
     * only the last id.
     */
    public HashMap<String, String> eventCallbackMap = new HashMap<>();
    /**
     * Names registered in the latest onCreate3, refilled from collectEventNames each time.
     */
    public final ArrayList<String> eventNames = new ArrayList<>();

    /**
     * Receives every non-null JSON payload delivered to the server listener.
     */
    public abstract void handleEvent(JsonObject jsonObject);

    /**
     * Called with the event's name when a registered event delivers a non-null payload; the
     * payload itself is not passed on.
     */
    public void onEventNamed(String eventName) {
        d.p.c.g.c(eventName, "eventName");
    }

    /**
     * Adds no names by default. Subclasses add the event names to listen for.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        d.p.c.g.c(eventList, "eventList");
    }

    /**
     * Server-listener callback: forwards non-null payloads to handleEvent and drops null ones.
     */
    private final class HandleEvent extends d.p.c.h implements d.p.b.l {
        HandleEvent() {
            super(1);
        }

        @Override
        public Object a(Object p1) {
            JsonObject eventData = (JsonObject) p1;
            if (eventData != null) {
                AppInfo.this.handleEvent(eventData);
            }
            return d.m.a;
        }
    }

    @Override
    public void onCreate3() {
        // Clearing first keeps a repeated onCreate3 from listing the same names twice.
        this.eventNames.clear();
        // Names are gathered into a fresh list, so a subclass only ever appends to an empty list.
        ArrayList<String> eventList = new ArrayList<>();
        collectEventNames(eventList);
        if (!eventList.isEmpty()) {
            this.eventNames.addAll(eventList);
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            for (String eventName : arrayList) {
                d.p.c.g.b(eventName, "eventName");
                String callbackId = BaseEventPager.result.registerListener(eventName, false, new BasePager(eventName, this));
                this.eventCallbackMap.put(eventName, callbackId);
            }
        }
        // Registered after the per-name listeners; clearEvents cancels it last.
        this.eventCallbackRef = BaseEventPager.result.registerServerListener(false, new HandleEvent());
    }

    @Override
    public void clearEvents() {
        // Entries are cancelled only when both key and value pass the checks; the map itself is
        // left as it is, and only the name list is cleared.
        HashMap<String, String> callbackMap = this.eventCallbackMap;
        if (callbackMap != null) {
            for (Map.Entry<String, String> entry : callbackMap.entrySet()) {
                if (entry != null && !d.u.f.b(entry.getKey()) && entry.getValue() != null) {
                    BaseEventPager.result.cancelEvent(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
        BaseEventPager baseEventPager = BaseEventPager.result;
        String str = this.eventCallbackRef;
        if (str != null) {
            baseEventPager.cancelServerNotify(str);
        } else {
            d.p.c.g.b("eventCallbackRef");
            throw null;
        }
    }
}
