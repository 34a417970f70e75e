// Stands in for the renamed DSL Color: an ARGB value; d is its companion (a() white).
package c.b.a.a.a;

public class j {
    public static final Companion d = new Companion();
    public final long value;

    public j(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static final class Companion {
        public j a() {
            return new j(0xFFFFFFFFL);
        }
    }
}
