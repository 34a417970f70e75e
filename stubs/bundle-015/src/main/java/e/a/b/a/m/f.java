// Stands for the DSL's div attr (renamed): a(attr, url, null, mask) is backgroundImage$default.
package e.a.b.a.m;

public class f extends e.a.b.a.a.n {
    public static void a(f attr, String url, Object unused, int mask) {
        attr.setProp("backgroundImage", url);
    }
}
