// Stands for Kotlin's EmptyList (renamed): c the shared empty list.
package f.p;

public final class g_2 {
    public static final java.util.List c = kotlin.collections.CollectionsKt.emptyList();

    private g_2() {
    }
}
