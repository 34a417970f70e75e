// Stands for the DSL core's view events (renamed): a(name, handler) listens to a named event.
package a.b.a.a.a.c0;

import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public class c extends Event {
    public void a(String name, Function1 handler) {
        register(name, handler);
    }
}
