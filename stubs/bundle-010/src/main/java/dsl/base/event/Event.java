// Stands for the DSL's event base under a readable name: click hands the handler the click's params.
package dsl.base.event;

import kotlin.jvm.functions.Function1;

public class Event extends com.tencent.kuikly.core.base.Event {
    @Override
    public void click(Function1 handler) {
        register("click", data -> {
            handler.invoke(new g.b.a.a.a.b0.b(data));
            return kotlin.Unit.INSTANCE;
        });
    }
}
