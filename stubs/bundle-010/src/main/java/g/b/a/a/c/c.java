// Stands for the DSL's view container (renamed).
package g.b.a.a.c;

public interface c extends g.b.a.a.a.y {
}
