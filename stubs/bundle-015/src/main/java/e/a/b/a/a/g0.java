// Stands for the DSL's view container (renamed; the body's receiver): a(child, init) adds a child.
package e.a.b.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public interface g0<A, E> extends r {
    default void a(DeclarativeBaseView child, Function1 init) {
        ((ViewContainer) this).addChild(child, init);
    }
}
