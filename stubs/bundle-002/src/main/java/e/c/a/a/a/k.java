// Stands for the DSL's colour value (renamed): an ARGB number; d is its companion, a() white (one caller,
// ComboLabelBuilder, puts it over a dark shadow).
package e.c.a.a.a;

public class k {
    public static final Companion d = new Companion();
    public final long value;

    public k(long value) {
        this.value = value;
    }

    public static final class Companion {
        public k a() {
            return new k(0xFFFFFFFFL);
        }
    }
}
