// Stands for the DSL's div event (renamed).
package g.b.a.a.n;

public class d extends g.b.a.a.a.b0.c {
}
