// Stands for the DSL's view container (readable name used by the Kotlin files).
package app.view.base;

public interface ViewContainer<A, E> extends ViewScope<A, E> {
}
