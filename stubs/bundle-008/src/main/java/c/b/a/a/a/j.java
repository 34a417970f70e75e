// Stands in for the renamed DSL Color: an ARGB value.
package c.b.a.a.a;

public class j {
    public final long value;

    public j(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
