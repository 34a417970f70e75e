// Stands for the DSL core's image view (renamed).
package a.b.a.a.l;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;

public class i extends DeclarativeBaseView<g, Event> {
    @Override
    public g createAttr() {
        return new g();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }

    @Override
    public String viewName() {
        return "Image";
    }
}
