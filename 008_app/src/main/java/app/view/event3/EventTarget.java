/*
 * Contract for clearing all handlers and for dispatching a named event with its data.
 */
package app.view.event3;

public interface EventTarget {
    void clearEvents();

    boolean dispatchEvent( final String eventName,  final Object eventData);
}
