// Stands for kotlin.text.StringsKt (renamed): rangesDelimitedBy$default, which the stdlib keeps private, so it is written here.
package h.u;

public final class f {
    private f() {
    }

    public static kotlin.sequences.Sequence<kotlin.ranges.IntRange> a(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        java.util.List<String> parts = kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
        java.util.List<kotlin.ranges.IntRange> ranges = new java.util.ArrayList<>();
        int start = startIndex;
        for (String part : parts) {
            ranges.add(new kotlin.ranges.IntRange(start, start + part.length() - 1));
            start += part.length() + delimiters[0].length();
        }
        return ranges::iterator;
    }
}
