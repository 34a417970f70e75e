// Stands for the DSL core's builder helpers (renamed): b observable, a listOf / bool as int / adds an image, c adds a box, a(attr, src, ...) sets an image's src.
package a.b.a.a.a;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class i {
    public static ReadWriteProperty b(Object init) {
        return ObservableKt.observable(init);
    }

    public static List<Object> a(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static int a(boolean value) {
        return value ? 1 : 0;
    }

    public static void a(z container, Function1 init) {
        ((ViewContainer) container).addChild(new a.b.a.a.l.i(), init);
    }

    public static void c(z container, Function1 init) {
        ((ViewContainer) container).addChild(new a.b.a.a.l.f(), init);
    }

    public static void a(a.b.a.a.l.g attr, String src, boolean placeholder, int mask, Object marker) {
        attr.setProp("src", src);
    }
}
