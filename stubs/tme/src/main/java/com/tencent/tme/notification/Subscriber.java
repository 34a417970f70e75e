// Stand-in for the maker's notification centre (outside code): a subscriber to events of one class.
package com.tencent.tme.notification;

public interface Subscriber<T> {
    void onEvent(T event);
}
