package app.util3;

import app.json2.JsonObject;
import java.util.Collection;
import java.util.Iterator;

/**
 * The helpers of CommonUtilsKt.kt that the Java files call (the .kt file is not built: it names
 * classes no part holds).
 */
public final class CommonUtilsKt {
    private CommonUtilsKt() {
    }

    /** Keys and values joined as k=v with "&", unencoded, in key order. */
    public static String toUrlQuery(JsonObject json) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<String> keys = json.map.keySet().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            if (builder.length() > 0) builder.append("&");
            builder.append(key).append("=").append(json.getString(key));
        }
        return builder.toString();
    }

    /** A hash capacity that holds that many entries under a 0.75 load factor. */
    public static int expandCapacity(int capacity) {
        if (capacity < 0) return capacity;
        if (capacity < 3) return capacity + 1;
        if (capacity >= 0x40000000) return Integer.MAX_VALUE;
        return (int) (capacity / 0.75f + 1.0f);
    }

    /** An observable value starting at initialValue. */
    public static d.q.b delegateOf(Object initialValue) {
        return c.b.a.a.a.i.b(initialValue);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
