// Stands for the DSL's view container a body block builds in (readable name).
package app.view.base;

public interface ViewScope<A, E> extends e.c.a.a.a.d0<A, E> {
}
