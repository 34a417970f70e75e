// Stands for the DSL's text event (renamed).
package g.b.a.a.n;

public class c0 extends g.b.a.a.a.b0.c {
}
