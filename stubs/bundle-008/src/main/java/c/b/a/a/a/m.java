// Stands in for the renamed DSL ComposeView: f() makes its attr, g() its events, j() is its attr, F() its body.
package c.b.a.a.a;

import com.tencent.kuikly.core.base.ComposeView;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class m extends ComposeView<g, Event> implements y<g, Event>, o {
    public abstract g f();

    public abstract Event g();

    @SuppressWarnings("rawtypes")
    public abstract Function1 F();

    public final g j() {
        return getAttr();
    }

    @Override
    public g createAttr() {
        return f();
    }

    @Override
    public Event createEvent() {
        return g();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Function1<ViewContainer<?, ?>, Unit> body() {
        Function1 builder = F();
        return container -> {
            builder.invoke(container);
            return Unit.INSTANCE;
        };
    }
}
