// Stands in for the renamed kotlin.text.StringsKt (the letters its callers use).
package d.u;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    /** isBlank */
    public static boolean b(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith$default */
    public static boolean a(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf$default(text, other, startIndex, ignoreCase, mask) */
    public static int a(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** split$default(text, delimiters, ignoreCase, limit, mask) */
    public static java.util.List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** toLongOrNull */
    public static Long a(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
