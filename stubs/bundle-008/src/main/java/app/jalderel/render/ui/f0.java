// Stands in for the renamed DSL Text view: f() makes its attr, g() its events, addChild(block) sets its attr.
package app.jalderel.render.ui;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f0 extends DeclarativeBaseView<c0, d0> implements c.b.a.a.a.o {
    public c0 f() {
        return new c0();
    }

    public d0 g() {
        return new d0();
    }

    @Override
    public c0 createAttr() {
        return f();
    }

    @Override
    public d0 createEvent() {
        return g();
    }

    @Override
    public String viewName() {
        return "Text";
    }

    public void addChild(Function1<? super c0, Unit> init) {
        attr(init);
    }
}
