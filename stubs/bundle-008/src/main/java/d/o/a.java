// Stands in for the renamed kotlin.collections facade (the letters its callers use).
package d.o;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a {
    private a() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> a(d.g<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (d.g<K, V> pair : pairs) map.put(pair.getFirst(), pair.getSecond());
        return map;
    }

    /** listOf(elements) */
    public static List<Object> a(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** lastIndex */
    public static int b(List<?> list) {
        return list.size() - 1;
    }
}
