// Stands for kotlin.collections.ArraysKt/CollectionsKt (renamed): a(array) is listOf.
package h.o;

public final class a {
    private a() {
    }

    public static <T> java.util.List<T> a(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
