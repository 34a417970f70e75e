// Stands for the DSL's base view (renamed): b(init) is attr, a(init) is event.
package e.a.b.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public interface r {
    default void b(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }

    default void a(Function1 init) {
        ((DeclarativeBaseView) this).event(init);
    }
}
