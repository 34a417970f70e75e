// Stands for the DSL's div view under a readable name: divAttr(init) is its attr block.
package dsl.views;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public interface DivElement extends dsl.base.BaseElement {
    default void divAttr(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }
}
