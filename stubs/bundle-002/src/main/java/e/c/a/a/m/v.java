// Stands for the DSL's box view (renamed): a plain container laid out by stubs/jalderel, its attr t; also the
// container a loop item is built in (c.i).
package e.c.a.a.m;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.Event;

public class v extends com.tencent.kuikly.core.base.ViewContainer<ContainerAttr, Event>
        implements app.view.base.ViewContainer<ContainerAttr, Event>, e.c.a.a.c.i {
    @Override
    public ContainerAttr createAttr() {
        return new t();
    }

    /** Its event is the box event u (click handlers given the click params). */
    @Override
    public Event createEvent() {
        return new u();
    }
}
