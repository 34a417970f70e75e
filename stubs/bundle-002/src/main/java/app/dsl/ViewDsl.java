// Stands for the DSL's helper facade (third readable name; renamed e.b.a.l): observable values, a box child,
// and a box rebuilt whenever a watched value changes.
package app.dsl;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class ViewDsl {
    private ViewDsl() {
    }

    public static <T> ReadWriteProperty<Object, T> observable(T init) {
        return e.b.a.l.b(init);
    }

    /** Adds a box to container and runs init on it. */
    public static void addChild(e.c.a.a.c.c container, Function1 init) {
        e.b.a.l.f(container, init);
    }

    /** Builds block's views in a box and builds them again each time source gives another value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void bindView(e.c.a.a.c.c container, Function0 source, Function1 block) {
        e.c.a.a.m.v box = new e.c.a.a.m.v();
        container.addChild(box, view -> Unit.INSTANCE);
        Object[] last = {new Object()};
        ReactiveBlock.Companion.bind(() -> {
            Object value = source.invoke();
            if (!Objects.equals(value, last[0])) {
                last[0] = value;
                for (DeclarativeBaseView<?, ?> child : new ArrayList<>(box.getChildren())) {
                    box.removeChild(child);
                }
                block.invoke(box);
            }
            return Unit.INSTANCE;
        });
    }
}
