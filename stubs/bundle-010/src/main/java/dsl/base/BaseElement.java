// Stands for the DSL's view base under a readable name: attr(init) and event(init).
package dsl.base;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public interface BaseElement {
    default void attr(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }

    default void event(Function1 init) {
        ((DeclarativeBaseView) this).event(init);
    }
}
