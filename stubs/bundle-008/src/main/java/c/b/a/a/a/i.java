// Stands in for the renamed DSL facade of top-level functions (observable, View/Image/Text builders, src and margin defaults, listOf).
package c.b.a.a.a;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class i {
    private i() {
    }

    /** An observable value starting at init. */
    public static ReadWriteProperty b(Object init) {
        return ObservableKt.observable(init);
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

    /** src(url) with its default arguments. */
    public static void a(Object attr, String src, boolean stretch, int mask, Object marker) {
        ((app.jalderel.render.ui.ImageView2) attr).src(src, false);
    }

    /** margin(top, left, bottom, right) with its default arguments: a bit set in mask leaves that side. */
    public static void a(Object attr, float top, float left, float bottom, float right, int mask, Object marker) {
        app.util3.MarginHelper helper = (app.util3.MarginHelper) attr;
        if ((mask & 1) == 0) helper.marginTop(top);
        if ((mask & 2) == 0) helper.marginLeft(left);
        if ((mask & 4) == 0) helper.marginBottom(bottom);
        if ((mask & 8) == 0) helper.marginRight(right);
    }

    /** View { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.f(), init);
    }

    /** Image { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.j(), init);
    }

    /** the bundle's bold Text { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new jalderel.feedback.style.FeedbackTextStyleFactory(), init);
    }
}
