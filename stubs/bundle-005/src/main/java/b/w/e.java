// Stands for kotlin.text.StringsKt (renamed): b is isBlank, a(String) toLongOrNull, a(text, delimiters, ...) split, a(text, prefix, ...) startsWith.
package b.w;

import java.util.List;

public final class e {
    public static boolean b(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static Long a(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static boolean a(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
