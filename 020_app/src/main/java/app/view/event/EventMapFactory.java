package app.view.event;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Each c() call returns a new map, so hosts never share one.
 */
public final class EventMapFactory extends Lambda implements b.r.b.a_2 {
    public static final EventMapFactory INSTANCE = new EventMapFactory();

    public EventMapFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new HashMap<>();
    }
}
