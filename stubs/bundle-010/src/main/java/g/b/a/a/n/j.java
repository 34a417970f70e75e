// Stands for the DSL's image view (renamed).
package g.b.a.a.n;

import com.tencent.kuikly.core.base.DeclarativeBaseView;

public class j extends uikit.view.ImageView implements g.b.a.a.a.o {
    @Override
    public g_2 createAttr() {
        return new g_2();
    }

    @Override
    public h_2 createEvent() {
        return new h_2();
    }

    @Override
    public String viewName() {
        return "Image";
    }
}
