// Stands in for the renamed DSL ViewContainer: what a view-building block receives.
package c.b.a.a.a;

public interface y<A, E> {
}
