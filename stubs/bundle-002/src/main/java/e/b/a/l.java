// Stands for the bundle's top-level helper facade (renamed): Kotlin's lazy and createFailure, and the
// DSL's observable / observableList, handed to the Kotlin stdlib and to stubs/jalderel.
package e.b.a;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class l {
    private l() {
    }

    public static Object a(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static <T> f.c<T> a(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new f.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> f.u.b<Object, T> b(T init) {
        return wrap(ObservableKt.observable(init));
    }

    public static <T> f.u.b<Object, T> c() {
        return wrap((kotlin.properties.ReadWriteProperty) ObservableKt.observable(new com.tencent.kuikly.core.reactive.collection.ObservableList<>()));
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

    private static <T> f.u.b<Object, T> wrap(kotlin.properties.ReadWriteProperty<Object, T> property) {
        return new f.u.b<Object, T>() {
            @Override
            public T getValue(Object thisRef, KProperty<?> prop) {
                return property.getValue(thisRef, prop);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> prop, T value) {
                property.setValue(thisRef, prop, value);
            }
        };
    }
}
