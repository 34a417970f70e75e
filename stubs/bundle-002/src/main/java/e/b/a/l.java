// Stands for the bundle's top-level helper facade (renamed): Kotlin's lazy and createFailure, and the
// DSL's observable / observableList, view and image builders, vif and vfor, handed to the Kotlin stdlib and
// to stubs/jalderel.
package e.b.a;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;

public final class l {
    private l() {
    }

    public static Object a(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static <T> Lazy<T> a(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static <T> ReadWriteProperty<Object, T> b(T init) {
        return ObservableKt.observable(init);
    }

    public static <T> ReadWriteProperty<Object, T> c() {
        return (ReadWriteProperty) ObservableKt.observable(new com.tencent.kuikly.core.reactive.collection.ObservableList<>());
    }

    /** Image builder: adds an image to scope and runs init on it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(e.c.a.a.c.c scope, kotlin.jvm.functions.Function1 init) {
        scope.addChild(new e.c.a.a.m.a0(), init);
    }

    /** src$default: sets the image's source. */
    public static void a(e.c.a.a.m.x attr, String src, boolean placeholder, int mask, Object marker) {
        attr.src(src);
    }

    /** View builder: adds a box to scope and runs init on it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(e.c.a.a.c.c scope, kotlin.jvm.functions.Function1 init) {
        scope.addChild(new e.c.a.a.m.v(), init);
    }

    /** vif: builds block's views while condition holds (app.helper.UiHelpers.showIf). */
    @SuppressWarnings("rawtypes")
    public static void a(e.c.a.a.c.c scope, Function0 condition, kotlin.jvm.functions.Function1 block) {
        app.helper.UiHelpers.showIf(scope, condition, block);
    }

    /** vfor: builds item's views for each element of the list, again whenever the list changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(e.c.a.a.c.c scope, Function0 list, kotlin.jvm.functions.Function2 item) {
        e.c.a.a.m.v box = app.helper.UiHelpers.wrapper(scope);
        com.tencent.kuikly.core.reactive.handler.ReactiveBlock.Companion.bind(() -> {
            java.util.List elements = new java.util.ArrayList((java.util.Collection) list.invoke());
            for (Object child : new java.util.ArrayList<>(box.getChildren())) {
                box.removeChild((com.tencent.kuikly.core.base.DeclarativeBaseView<?, ?>) child);
            }
            for (Object element : elements) {
                item.invoke(box, element);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
