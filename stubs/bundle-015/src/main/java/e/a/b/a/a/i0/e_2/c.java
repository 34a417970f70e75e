// Stands for the DSL's ImageUri (renamed): a(name) is the bundle asset's URL.
package e.a.b.a.a.i0.e_2;

public final class c {
    private c() {
    }

    public static String a(String assetName) {
        return "assets://" + assetName;
    }
}
