// Stand-in for the maker's notification centre (outside code): delivers published events to subscribers.
package com.tencent.tme.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenter {
    private static final NotificationCenter CENTER = new NotificationCenter();
    private final Map<Object, List<Object>> subscribers = new HashMap<>();

    public static NotificationCenter defaultCenter() {
        return CENTER;
    }

    public <T> void subscriber(Class<T> type, Subscriber<T> subscriber) {
        add(type, subscriber);
    }

    public void subscriber(String topic, TopicSubscriber subscriber) {
        add(topic, subscriber);
    }

    public <T> void unsubscribe(Class<T> type, Subscriber<T> subscriber) {
        remove(type, subscriber);
    }

    public void unsubscribe(String topic, TopicSubscriber subscriber) {
        remove(topic, subscriber);
    }

    public synchronized void clearAllSubscribers() {
        subscribers.clear();
    }

    /** Hands the event to every subscriber of its class. */
    @SuppressWarnings("unchecked")
    public void publish(Object event) {
        if (event == null) {
            return;
        }
        for (Object s : copy(event.getClass())) {
            ((Subscriber<Object>) s).onEvent(event);
        }
    }

    /** Hands the data to every subscriber of the topic. */
    @SuppressWarnings("unchecked")
    public void publish(String topic, Object data) {
        for (Object s : copy(topic)) {
            ((TopicSubscriber<Object>) s).onEvent(topic, data);
        }
    }

    private synchronized void add(Object key, Object subscriber) {
        List<Object> list = subscribers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(key, list);
        }
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    private synchronized void remove(Object key, Object subscriber) {
        List<Object> list = subscribers.get(key);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    private synchronized List<Object> copy(Object key) {
        List<Object> list = subscribers.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
