// Stands for the DSL's image view under a readable name: imageAttr(init) is its attr block.
package dsl.views;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.jvm.functions.Function1;

public interface ImageElement extends dsl.base.BaseElement {
    default void imageAttr(Function1 init) {
        ((DeclarativeBaseView) this).attr(init);
    }
}
