// Stands for the DSL's view container (renamed): a(view, init) adds a child, as stubs/jalderel's addChild.
package e.c.a.a.c;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface c {
    <T extends DeclarativeBaseView<?, ?>> void addChild(T child, Function1<? super T, Unit> init);

    @SuppressWarnings({"rawtypes", "unchecked"})
    default <T extends DeclarativeBaseView<?, ?>> void a(T child, Function1 init) {
        addChild(child, init);
    }
}
