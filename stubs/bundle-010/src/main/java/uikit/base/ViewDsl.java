// Stands for the DSL's builder facade under a readable name: image, view, showIf (vif), the task list view and src.
package uikit.base;

import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ViewDsl {
    protected ViewDsl() {
    }

    public static void image(Object container, Function1 init) {
        g.b.a.a.a.i.a(container, init);
    }

    public static void view(Object container, Function1 init) {
        g.b.a.a.a.i.d(container, init);
    }

    public static void showIf(Object container, Function0 condition, Function1 block) {
        g.b.a.a.a.i.b(container, condition, block);
    }

    /** the weekly task list */
    public static void listView(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new app.selmevio.item.SelmeVioListPage(), init);
    }

    public static Object imageUrl$default(uikit.view.ImageAttr attr, String url, boolean placeholder, int mask, Object unused) {
        return attr.src(url);
    }

    public static int toInt(boolean value) {
        return g.b.a.a.a.i.a(value);
    }
}
