// Stands for the DSL's builder facade under another readable name: div, text, srcDefault and selmeVioList besides uikit's.
package dsl.base;

import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public final class ViewDsl extends uikit.base.ViewDsl {
    private ViewDsl() {
    }

    public static void div(Object container, Function1 init) {
        view(container, init);
    }

    public static void text(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new g.b.a.a.n.e0(), init);
    }

    public static Object srcDefault(dsl.views.ImageAttr attr, String url, boolean placeholder, int mask, Object unused) {
        attr.setProp("src", url);
        return attr;
    }

    public static void selmeVioList(Object container, Function1 init) {
        listView(container, init);
    }
}
