// Stands in for the renamed DSL facade of top-level functions (observable, lazy, View/Image/Text builders, listOf).
package c.b.a.a.a;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import com.tencent.kuikly.core.views.ViewsKt;
import java.util.Collections;
import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class i {
    private i() {
    }

    /** An observable value starting at init. */
    public static d.q.b b(Object init) {
        return wrap(ObservableKt.observable(init));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static d.q.b wrap(ReadWriteProperty property) {
        return new d.q.b() {
            @Override
            public Object getValue(Object owner, KProperty<?> p) {
                return property.getValue(owner, p);
            }

            @Override
            public void setValue(Object owner, KProperty<?> p, Object value) {
                property.setValue(owner, p, value);
            }
        };
    }

    /** lazy(mode, init) */
    public static d.c_2 a(d.e mode, kotlin.jvm.functions.Function0<?> init) {
        kotlin.Lazy<?> lazy = LazyKt.lazy(mode.mode(), init);
        return new d.c_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    private static final java.util.HashMap<String, com.tencent.kuikly.core.timer.Timer> timers = new java.util.HashMap<>();
    private static int nextTimer = 1;

    /** setTimeout(pagerId, ms, fn): returns the ref that clearTimeout takes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String a(String pagerId, int delay, kotlin.jvm.functions.Function0 block) {
        String ref = "timeout_" + nextTimer++;
        com.tencent.kuikly.core.timer.Timer timer = new com.tencent.kuikly.core.timer.Timer();
        timers.put(ref, timer);
        timer.schedule(delay, 0, () -> {
            timers.remove(ref);
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
        return ref;
    }

    public static void clearTimeout(String ref) {
        com.tencent.kuikly.core.timer.Timer timer = timers.remove(ref);
        if (timer != null) timer.cancel();
    }

    /** listOf(x) */
    public static List<Object> a(Object element) {
        return Collections.singletonList(element);
    }

    /** View { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.f(), init);
    }

    /** Image { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object container, Function1 init) {
        ViewsKt.Image((ViewContainer) container, init);
    }

    /** Text { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object container, Function1 init) {
        ViewsKt.Text((ViewContainer) container, init);
    }
}
