// Stands for the DSL's extension facade (014's renaming): a(boolean) is Boolean.toInt (1 or 0).
package b.b.a.a.a;

public final class i {
    private i() {
    }

    public static int a(boolean value) {
        return value ? 1 : 0;
    }
}
