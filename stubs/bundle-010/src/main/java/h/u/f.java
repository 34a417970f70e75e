// Stands for kotlin.text.StringsKt (renamed): isBlank, rangesDelimitedBy$default and substring(range).
package h.u;

public final class f {
    private f() {
    }

    public static boolean b(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static h.t.a a(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        java.util.List<String> parts = kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
        java.util.List<h.r.d> ranges = new java.util.ArrayList<>();
        int start = startIndex;
        for (String part : parts) {
            ranges.add(new h.r.d(start, start + part.length() - 1));
            start += part.length() + delimiters[0].length();
        }
        return ranges::iterator;
    }

    public static String a(String text, h.r.d range) {
        return text.substring(range.start, range.endInclusive + 1);
    }
}
