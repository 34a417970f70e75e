// Stands for kotlin.collections.CollectionsKt in 001's renaming: a(...) = joinToString$default,
// and ArraysKt's fill$default for a float array.
package d.p;

public final class b {
    private b() {
    }

    public static String a(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                           CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask) {
        // Ignores mask bits 1, 2, 4; Kotlin's defaults there are ", " and "".
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static void a(float[] array, float value, int from, int to, int mask) {
        kotlin.collections.ArraysKt.fill(array, value, (mask & 2) != 0 ? 0 : from, (mask & 4) != 0 ? array.length : to);
    }
}
