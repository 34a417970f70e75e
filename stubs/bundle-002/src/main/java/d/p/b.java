// Stands for kotlin.collections.CollectionsKt in 001's renaming: a(...) = joinToString$default.
package d.p;

public final class b {
    private b() {
    }

    public static String a(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                           CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
