// Stands in for the renamed DSL View (a box): b(block) sets its attr, a(block) its events.
package c.b.a.a.m;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public class f extends ViewContainer<ContainerAttr, Event> implements c.b.a.a.a.y<ContainerAttr, Event> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(Function1 init) {
        attr(init);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Function1 init) {
        event(init);
    }
}
