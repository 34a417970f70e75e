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

    /** split$default(text, delimiters, ignoreCase, limit, mask) */
    public static java.util.List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** toLongOrNull */
    public static Long a(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
