// Stands for kotlin.collections.CollectionsKt / MapsKt (renamed): a(pairs) = mapOf, a(iterable) = toMutableList.
package f.p;

import java.util.List;
import java.util.Map;

public final class e_2 {
    private e_2() {
    }

    public static <K, V> Map<K, V> a(kotlin.Pair<K, V>[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static <T> List<T> a(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }
}
