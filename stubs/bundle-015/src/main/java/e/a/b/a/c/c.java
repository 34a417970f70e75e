// Stands for the DSL's view container (renamed).
package e.a.b.a.c;

public interface c extends e.a.b.a.a.g0 {
}
