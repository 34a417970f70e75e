// Stands for kotlin.collections.CollectionsKt (renamed): a(array) is listOf.
package b.p;

import java.util.List;

public final class a_2 {
    public static <T> List<T> a(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
