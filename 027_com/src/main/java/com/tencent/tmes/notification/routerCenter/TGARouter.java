package com.tencent.tmes.notification.routerCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes typed calls between parts of the room: each host registers its events by class name.
 */
public class TGARouter {
    private static final Map<String, Map<String, BaseEvent>> hosts = new HashMap<>();

    public static synchronized void registerEvent(String host, BaseEvent event) {
        Map<String, BaseEvent> events = hosts.get(host);
        if (events == null) {
            events = new HashMap<>();
            hosts.put(host, events);
        }
        events.put(event.getClass().getName(), event);
    }

    /** The event's answer, or null when no such event is registered. */
    public static Object execute(String host, String eventName, Integer type, Object... params) {
        BaseEvent event;
        synchronized (TGARouter.class) {
            Map<String, BaseEvent> events = hosts.get(host);
            event = events == null ? null : events.get(eventName);
        }
        return event == null ? null : event.execute(type, params);
    }
}
