// Stands for the DSL's builder facade (renamed): observables, lazy, timers, View/Image/Text builders, vif, vfor and $default helpers.
package e.a.b.a.a;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import com.tencent.kuikly.core.timer.TimerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.properties.ReadWriteProperty;

public final class k {
    private k() {
    }

    /** observable */
    public static ReadWriteProperty b(Object init) {
        return ObservableKt.observable(init);
    }

    /** lazy: the value is made on the first read */
    public static kotlin.Lazy a(Function0 init) {
        return kotlin.LazyKt.lazy(init);
    }

    /** orZero */
    public static int a(Integer value) {
        return value == null ? 0 : value;
    }

    /** setTimeout: block runs once after delay ms */
    public static void a(int delay, Function0 block) {
        TimerKt.setTimeout(delay, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** listOf */
    public static <T> java.util.List<T> a(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /** View { } */
    public static void d(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new e.a.b.a.m.h_2(), init);
    }

    /** Image { } */
    public static void a(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new e.a.b.a.m.l(), init);
    }

    /** Text { } */
    public static void c(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new e.a.b.a.m.g0(), init);
    }

    /** vif: block's views are shown while condition holds */
    public static void a(Object container, Function0 condition, Function1 block) {
        ((ViewContainer) container).addChild(new Cond(condition, block), Cond.BIND);
    }

    /** vfor: creator makes the views of each item */
    public static void a(Object container, Function0 items, e.a.b.a.c.g creator) {
        a(container, items, (Function4) (loop, item, index, count) -> creator.creator.invoke(loop, item));
    }

    /** vforIndex: creator gets (loop, item, index, count) */
    public static void a(Object container, Function0 items, Function4 creator) {
        ((ViewContainer) container).addChild(new e.a.b.a.c.f(items, creator), Cond.BIND);
    }

    /** src$default */
    public static Object a(ui.widget.ImageAttr attr, String src, boolean placeholder, int mask, Object unused) {
        return attr.src(src);
    }

    /** margin$default: top, left, bottom, right (the stand-in lays out top and left) */
    public static Object a(i attr, float top, float left, float bottom, float right, int mask, Object unused) {
        attr.margin(left, top);
        attr.setProp("marginBottom", bottom);
        attr.setProp("marginRight", right);
        return attr;
    }
}
