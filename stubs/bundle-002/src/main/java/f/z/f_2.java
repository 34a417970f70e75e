// Stands for kotlin.text.StringsKt (renamed): a split$default.
package f.z;

import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
