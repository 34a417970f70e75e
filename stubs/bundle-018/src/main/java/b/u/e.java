// Stands for kotlin.text.StringsKt (renamed): b is isBlank.
package b.u;

public final class e {
    public static boolean b(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
