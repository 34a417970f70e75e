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

    /** joinToString$default. */
    public static String a(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                           CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask) {
        return d.p.b.a(items, separator, prefix, postfix, limit, truncated, transform, mask);
    }

    /** toMutableSet. */
    public static <T> java.util.Set<T> c(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    /** listOf(vararg). */
    public static <T> List<T> b(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
