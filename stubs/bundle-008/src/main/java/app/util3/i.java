// Stands in for the renamed DSL helper boolToInt.
package app.util3;

public final class i {
    private i() {
    }

    public static int a(boolean value) {
        return value ? 1 : 0;
    }
}
