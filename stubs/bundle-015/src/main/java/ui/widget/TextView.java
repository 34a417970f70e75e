// Stands for the DSL's text view under a readable name.
package ui.widget;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class TextView extends DeclarativeBaseView<e.a.b.a.m.d0, com.tencent.kuikly.core.base.Event> implements e.a.b.a.a.r {
    @Override
    public e.a.b.a.m.d0 createAttr() {
        e.a.b.a.m.d0 attr = new e.a.b.a.m.d0();
        attr.owner = this;
        return attr;
    }

    @Override
    public com.tencent.kuikly.core.base.Event createEvent() {
        return new e.a.b.a.a.j0.e_2();
    }

    @Override
    public String viewName() {
        return "Text";
    }
}
