// Stands for the DSL's text view (renamed): f() makes its attr, g() its event.
package g.b.a.a.n;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class e0 extends uikit.view.TextView implements g.b.a.a.a.o {
    public b0 f() {
        return new b0();
    }

    public c0 g() {
        return new c0();
    }

    @Override
    public b0 createAttr() {
        return f();
    }

    @Override
    public c0 createEvent() {
        return g();
    }

    @Override
    public String viewName() {
        return "Text";
    }
}
