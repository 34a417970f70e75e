// Stands for one of the DSL's transform parts (renamed): a() is its default.
package e.a.b.a.a.a0;

public final class c {
    private c() {
    }

    public static Object a() {
        return null;
    }
}
