// Stands for the DSL's view container a body block builds in (renamed).
package e.c.a.a.a;

public interface d0<A, E> extends e.c.a.a.c.c {
}
