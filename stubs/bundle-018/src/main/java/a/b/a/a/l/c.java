// Stands for the DSL core's APNG view (renamed): an animated image the host plays; a(block) its events.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public class c extends DeclarativeBaseView<a_2, Event> {
    @Override
    public a_2 createAttr() {
        return new a_2();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }

    @Override
    public String viewName() {
        return "APNG";
    }

    public void a(Function1 init) {
        event(init);
    }
}
