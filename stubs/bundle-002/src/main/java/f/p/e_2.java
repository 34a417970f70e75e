// Stands for kotlin.collections.CollectionsKt (renamed): a(...) = joinToString$default.
package f.p;

public final class e_2 {
    private e_2() {
    }

    public static String a(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                           CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask) {
        // Like d.p.b: bits 1, 2, 4 ignored.
        return d.p.b.a(items, separator, prefix, postfix, limit, truncated, transform, mask);
    }
}
