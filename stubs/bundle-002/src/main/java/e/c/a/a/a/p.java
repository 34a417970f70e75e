// Stands for the DSL's view base (renamed): b an attr block, a an event block, y() the container the view sits in.
package e.c.a.a.a;

public interface p {
    /** An attr block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void b(kotlin.jvm.functions.Function1 init) {
        ((com.tencent.kuikly.core.base.DeclarativeBaseView) this).attr(init);
    }

    /** An event block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void a(kotlin.jvm.functions.Function1 init) {
        ((com.tencent.kuikly.core.base.DeclarativeBaseView) this).event(init);
    }

    default d0<?, ?> y() {
        return (d0<?, ?>) ((com.tencent.kuikly.core.base.DeclarativeBaseView<?, ?>) this).getParent();
    }
}
