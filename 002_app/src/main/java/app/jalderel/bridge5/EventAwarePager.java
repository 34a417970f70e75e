/*
 * Base component view that subscribes to bridge events for as long as the component exists.
 * onCreated gathers names from the collectEventNames hook, registers an EventDispatchCallback for
 * each name and adds one server-notify callback feeding onEventData; onDestroyed unregisters them
 * using the refs kept in eventRefs and eventCallbackRef. appendPicVer adds the page's picVer param
 * to an image path.
 */
package app.jalderel.bridge5;

import app.model.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Subscribes to the names from collectEventNames and to the shared event callback on create, and
 * unsubscribes on destroy. Subclasses get the named events in onNamedEvent.
 */
public abstract class EventAwarePager<A extends app.view.base.ComponentAttr, E extends app.view.base.ComponentEvent> extends app.view.base.ComponentView<A, E> {
    /**
     * Event name to registration ref, filled in onCreated and walked in onDestroyed.
     */
    public HashMap<String, String> eventRefs = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * Server-notify handle; onDestroyed throws if onCreated never set it.
     */
    public String eventCallbackRef;

    @Override
    public void onCreated() {
        this.eventNames.clear();
        ArrayList<String> list = new ArrayList<>();
        // Subclasses add names to this fresh list; only a non-empty result replaces the cleared
        // eventNames.
        collectEventNames(list);
        if (!list.isEmpty()) {
            this.eventNames.addAll(list);
        }
        ArrayList<String> names = this.eventNames;
        if (names != null) {
            for (String s : names) {
                JalderelNotifyBridge bridge = JalderelNotifyBridge.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(s, "eventName");
                // Each registration binds the name and this component, so onNamedEvent gets the
                // same name the event was registered under.
                String s1 = bridge.registerEvent(s, false, new EventDispatchCallback(s, this));
                eventRefs.put(s, s1);
            }
        }

        final class _a extends Lambda implements Function1 {
            @Override // Function1
            public Object invoke(Object obj) {
                JsonObject c1 = (JsonObject) obj;
                if (c1 != null) {
                    EventAwarePager.this.onEventData(c1);
                }
                return Unit.INSTANCE;
            }

            public _a() {
                super(1);
            }
        }
        // Null event data never reaches onEventData.
        eventCallbackRef = JalderelNotifyBridge.INSTANCE.registerServerNotify(false, new _a());
    }

    @Override
    public void onDestroyed() {
        Map q = eventRefs;
        if (q != null) {
            for (Map.Entry entry : (Set<Map.Entry>) q.entrySet()) {
                // Blank names and null refs are skipped.
                if (entry != null && !StringsKt.isBlank((CharSequence) entry.getKey()) && entry.getValue() != null) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    JalderelNotifyBridge.INSTANCE.unregisterEvent(key, value);
                }
            }
        }
        ArrayList<String> names = eventNames;
        if (names != null) {
            names.clear();
        }
        JalderelNotifyBridge bridge = JalderelNotifyBridge.INSTANCE;
        String callbackRef = eventCallbackRef;
        if (callbackRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventCallbackRef");
            throw null;
        }
        bridge.unregisterServerNotify(callbackRef);
    }

    /**
     * Receives every non-null server-notify payload.
     */
    public abstract void onEventData(JsonObject p0);

    /**
     * Default adds no names, so a subclass that doesn't override it registers no named events.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
    }

    public void onNamedEvent(String eventName, JsonObject c1) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    /**
     * Example: path "a.png" with picVer "3" gives "a.png?picVer=3"; a blank picVer returns the
     * path unchanged, and a null or blank path returns "".
     */
    public final String appendPicVer(String path) {
        if ((path != null && !StringsKt.isBlank(path) ? 0 : 1) != 0) {
            return "";
        }
        String picVer = getPagerData().getParams().optString("picVer");
        if (StringsKt.isBlank(picVer)) {
            return path;
        }
        return path + "?picVer=" + picVer;
    }
}
