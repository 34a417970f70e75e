// Stands in for the DSL's Color: an ARGB value, sent as its decimal string.
package app.util3;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
