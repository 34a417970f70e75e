/*
 * Static shortcuts onto the default NotificationCenter: subscribers join and leave by topic, and
 * publish hands data to that topic, or null from the one-argument form.
 */
package com.tencent.tmes.notification;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.TopicSubscriber;

/**
 * Named events inside the SDK, carried by the notification centre.
 */
public class NotifyEvent {
    public static void add(String topic, TopicSubscriber subscriber) {
        NotificationCenter.defaultCenter().subscriber(topic, subscriber);
    }

    /**
     * Pass the same topic and subscriber that were given to add.
     */
    public static void remove(String topic, TopicSubscriber subscriber) {
        NotificationCenter.defaultCenter().unsubscribe(topic, subscriber);
    }

    public static void publish(String topic) {
        publish(topic, null);
    }

    public static void publish(String topic, Object data) {
        NotificationCenter.defaultCenter().publish(topic, data);
    }
}
