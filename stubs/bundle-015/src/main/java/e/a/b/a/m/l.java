// Stands for the DSL's image view (renamed).
package e.a.b.a.m;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class l extends DeclarativeBaseView<j, k> implements e.a.b.a.a.r {
    @Override
    public j createAttr() {
        j attr = new j();
        attr.owner = this;
        return attr;
    }

    @Override
    public k createEvent() {
        return new k();
    }

    @Override
    public String viewName() {
        return "Image";
    }
}
