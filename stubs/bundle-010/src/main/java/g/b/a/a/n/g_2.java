// Stands for the DSL's image attr (renamed): a(url) is the src.
package g.b.a.a.n;

public class g_2 extends uikit.view.ImageAttr {
    public g_2 a(String src) {
        setProp("src", src);
        return this;
    }
}
