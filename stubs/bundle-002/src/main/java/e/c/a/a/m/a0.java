// Stands for the DSL's image view (renamed): its attr is x, its event y; on stubs/jalderel's view base.
package e.c.a.a.m;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;

public class a0 extends DeclarativeBaseView<x, Event> implements e.c.a.a.a.p {
    @Override
    public x createAttr() {
        return new x();
    }

    @Override
    public Event createEvent() {
        return new y();
    }

    @Override
    public String viewName() {
        return "Image";
    }
}
