// Stands for the DSL's div attr (renamed): a(attr, url, null, mask) is backgroundImage$default.
package g.b.a.a.n;

public class c extends uikit.view.ContainerAttr {
    public static void a(c attr, String url, Object unused, int mask) {
        attr.setProp("backgroundImage", url);
    }
}
