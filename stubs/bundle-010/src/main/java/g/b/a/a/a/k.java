// Stands for the DSL's composed view attr (renamed).
package g.b.a.a.a;

public class k extends n {
}
