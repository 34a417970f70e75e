// Stands for the DSL's flex container attr (renamed).
package g.b.a.a.a;

public class n extends g_2 {
}
