// Stands for the DSL's event base (renamed): what a view's i() creates; b(handler) a click handler,
// given the click params; a(handler) an animation completion handler, given the completion params.
package e.c.a.a.a.g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d extends com.tencent.kuikly.core.base.Event {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(Function1 handler) {
        click(json -> {
            handler.invoke(new c());
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Function1 handler) {
        register("animationCompletion", json -> {
            handler.invoke(new a());
            return Unit.INSTANCE;
        });
    }
}
