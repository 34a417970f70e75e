// Stands for the DSL's text view (014's renaming): g() makes its attr, h() its event.
package b.b.a.a.m;

import com.tencent.kuikly.core.base.Attr;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;

public class i0 extends DeclarativeBaseView<Attr, Event> {
    public Attr g() {
        return new e0();
    }

    public Event h() {
        return new f0();
    }

    @Override
    public Attr createAttr() {
        return g();
    }

    @Override
    public Event createEvent() {
        return h();
    }

    @Override
    public String viewName() {
        return "Text";
    }
}
