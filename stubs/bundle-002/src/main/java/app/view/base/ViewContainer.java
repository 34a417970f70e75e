// Stands for the DSL's view container (readable name used by the Kotlin files).
package app.view.base;

public interface ViewContainer<A, E> extends ViewScope<A, E> {
    void removeChild(com.tencent.kuikly.core.base.DeclarativeBaseView<?, ?> child);

    /** Takes child out of the list (after removeChild nothing is left to do). */
    default void detachChild(Object child) {
        e(child);
    }
}
