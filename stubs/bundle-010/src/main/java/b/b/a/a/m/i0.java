// Stands for the DSL's text view (014's renaming): g() makes its attr, h() its event.
package b.b.a.a.m;

import b.b.a.a.a.b0.c_2;
import b.b.a.a.a.g;
import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class i0 extends DeclarativeBaseView<g, c_2> {
    public g g() {
        return new e0();
    }

    public c_2 h() {
        return new f0();
    }

    @Override
    public g createAttr() {
        return g();
    }

    @Override
    public c_2 createEvent() {
        return h();
    }

    @Override
    public String viewName() {
        return "Text";
    }
}
