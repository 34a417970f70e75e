// Stands for the DSL's colour value (renamed): an ARGB number.
package e.c.a.a.a;

public class k {
    public final long value;

    public k(long value) {
        this.value = value;
    }
}
