// Stands for the bundle's helper facade (readable name; the renamed one is e.b.a.l): lazy, query strings,
// map sizing and timers, handed to the Kotlin stdlib and stubs/jalderel.
package app.util;

import app.model.json.JsonObject;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.Iterator;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return e.b.a.l.a(mode, initializer);
    }

    /** k1=v1&k2=v2 in key order of the object. */
    public static String toQueryString(JsonObject params) {
        StringBuilder out = new StringBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(key).append('=').append(params.get(key));
        }
        return out.toString();
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    /** Runs callback once after delay ms; the reference cancels it through TimerManager. */
    public static String setTimeout(String pagerId, int delay, Function0<?> callback) {
        return app.timer.TimerManager.setTimeout(pagerId, delay, callback);
    }
}
