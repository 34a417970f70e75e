// Stands for the DSL core's box view (renamed): b(block) attributes, a(block) events, a(view, block) adds a child.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public class f extends ViewContainer<d, Event> implements a.b.a.a.a.z {
    @Override
    public d createAttr() {
        return new d();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }

    public void b(Function1 init) {
        attr(init);
    }

    public void a(Function1 init) {
        event(init);
    }

    public void a(DeclarativeBaseView child, Function1 init) {
        addChild(child, init);
    }
}
