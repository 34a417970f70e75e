// Stands for kotlin.collections.CollectionsKt (renamed): a(array) is listOf, a(list, i) getOrNull.
package h.o;

public final class a {
    private a() {
    }

    public static <T> java.util.List<T> a(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static <T> T a(java.util.List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
