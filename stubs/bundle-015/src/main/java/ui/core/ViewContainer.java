// Stands for the DSL's container view under a readable name: the DSL stand-in's container (a composed view whose body is empty unless given).
package ui.core;

import com.tencent.kuikly.core.base.ComposeView;
import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public abstract class ViewContainer<A extends ContainerAttr, E extends Event>
        extends ComposeView<A, E> implements ui.layout.ContainerScope {
    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, kotlin.Unit> body() {
        return view -> kotlin.Unit.INSTANCE;
    }
}
