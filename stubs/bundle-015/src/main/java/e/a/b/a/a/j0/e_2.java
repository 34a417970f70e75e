// Stands for the DSL's event base (renamed): a(handler) is the click, with the click's params.
package e.a.b.a.a.j0;

import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public class e_2 extends Event {
    public void a(Function1 handler) {
        register("click", data -> {
            handler.invoke(new c(data));
            return kotlin.Unit.INSTANCE;
        });
    }
}
