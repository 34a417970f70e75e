// Stands for the DSL's builder facade under a readable name: observables, vif and the View/Text builders.
package ui.core;

import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class ViewDsl {
    private ViewDsl() {
    }

    public static ReadWriteProperty observable(Object init) {
        return e.a.b.a.a.k.b(init);
    }

    public static void viewIf(Object container, Function0 condition, Function1 block) {
        e.a.b.a.a.k.a(container, condition, block);
    }

    /** an image box */
    public static void view(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new ui.widget.BoxView(), init);
    }

    public static void text(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new ui.widget.TextView(), init);
    }

    public static void richText(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new app.widget.text.RichTextView(), init);
    }

    /** a div */
    public static void child(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new ui.widget.LayoutView(), init);
    }

    /**
     * Unlike a Kotlin $default bridge, which fills defaulted arguments by mask bits, this ignores
     * mask and placeholder and just sets src.
     */
    public static Object src$default(ui.widget.ImageAttr attr, String src, boolean placeholder, int mask, Object unused) {
        return attr.src(src);
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
