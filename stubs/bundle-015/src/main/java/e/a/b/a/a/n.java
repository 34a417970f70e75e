// Stands for the DSL's container attr (renamed).
package e.a.b.a.a;

public class n extends q {
    /** flexWrap */
    public void a(boolean wrap) {
        setProp("flexWrap", wrap);
    }
}
