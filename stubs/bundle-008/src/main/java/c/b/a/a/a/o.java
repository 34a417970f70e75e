// Stands in for the renamed DSL view base: b(block) (also setContent, updateAnimation) sets the view's attr.
package c.b.a.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public interface o {
    @SuppressWarnings({"rawtypes", "unchecked"})
    default void b(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }

    default void setContent(Function1 init) {
        b(init);
    }

    default void updateAnimation(Function1 init) {
        b(init);
    }
}
