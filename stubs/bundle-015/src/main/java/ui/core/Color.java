// Stands for the DSL's colour under a readable name: an ARGB value.
package ui.core;

public class Color {
    public final long value;

    public Color(long argb) {
        value = argb;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
