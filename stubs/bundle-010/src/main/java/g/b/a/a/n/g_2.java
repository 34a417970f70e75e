// Stands for the DSL's image attr (renamed): a(url) is the src.
package g.b.a.a.n;

public class g_2 extends g.b.a.a.a.g_2 {
    public g_2 a(String src) {
        setProp("src", src);
        return this;
    }
}
