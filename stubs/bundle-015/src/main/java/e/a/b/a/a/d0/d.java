// Stands for one of the DSL's transform parts (renamed): a() is its default.
package e.a.b.a.a.d0;

public final class d {
    private d() {
    }

    public static Object a() {
        return null;
    }
}
