// Stands for the DSL core's image view (renamed).
package a.b.a.a.l;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class i extends DeclarativeBaseView<g, a.b.a.a.a.c0.c> {
    @Override
    public g createAttr() {
        return new g();
    }

    @Override
    public a.b.a.a.a.c0.c createEvent() {
        return new a.b.a.a.a.c0.c();
    }

    @Override
    public String viewName() {
        return "Image";
    }
}
