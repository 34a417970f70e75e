// Stands for the DSL's default event (renamed).
package g.b.a.a.a;

public class l extends g.b.a.a.a.b0.c {
}
