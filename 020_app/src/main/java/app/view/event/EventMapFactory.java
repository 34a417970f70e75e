package app.view.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Each invoke() call returns a new map, so hosts never share one.
 */
public final class EventMapFactory extends Lambda implements Function0 {
    public static final EventMapFactory INSTANCE = new EventMapFactory();

    public EventMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HashMap<>();
    }
}
