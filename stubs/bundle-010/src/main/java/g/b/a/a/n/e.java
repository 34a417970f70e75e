// Stands for the DSL's div view (renamed).
package g.b.a.a.n;

import com.tencent.kuikly.core.base.ViewContainer;

public class e extends uikit.view.ContainerView implements g.b.a.a.c.c {
    @Override
    public c createAttr() {
        return new c();
    }

    @Override
    public d createEvent() {
        return new d();
    }
}
