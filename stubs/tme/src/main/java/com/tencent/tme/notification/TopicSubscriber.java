// Stand-in for the maker's notification centre (outside code): a subscriber to a named topic.
package com.tencent.tme.notification;

public interface TopicSubscriber<T> {
    void onEvent(String topic, T data);
}
