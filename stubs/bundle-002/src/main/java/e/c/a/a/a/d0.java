// Stands for the DSL's view container a body block builds in (renamed): b(block) its attr block,
// d/e(child) take a child out of its list (the view itself is taken down by the unmount in progress).
package e.c.a.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public interface d0<A, E> extends e.c.a.a.c.c {
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void b(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }

    /** An event block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void a(Function1 init) {
        ((DeclarativeBaseView) this).event(init);
    }

    default void d(Object child) {
        ((ViewContainer<?, ?>) this).getChildren().remove(child);
    }

    default void e(Object child) {
        ((ViewContainer<?, ?>) this).getChildren().remove(child);
    }
}
