// Stands for the DSL's helper facade (readable name; renamed e.b.a.l): observable values, the conditional block,
// and a flag as the number a prop takes (1 or 0).
package app.helper;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static <T> ReadWriteProperty<Object, T> observable(T init) {
        return e.b.a.l.b(init);
    }

    /** A box added to scope to hold views built by a condition or a list: the render side's loop box, whose views are
     * laid out as scope's own. */
    public static e.c.a.a.m.v wrapper(e.c.a.a.c.c scope) {
        e.c.a.a.m.v box = new e.c.a.a.m.v() {
            @Override
            public String viewName() {
                return "Loop";
            }
        };
        scope.addChild(box, view -> Unit.INSTANCE);
        return box;
    }

    public static int toInt(boolean flag) {
        return flag ? 1 : 0;
    }

    /** Builds block's views in a box while condition holds and drops them when it stops. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showIf(e.c.a.a.c.c scope, Function0 condition, Function1 block) {
        e.c.a.a.m.v box = wrapper(scope);
        Boolean[] shown = {null};
        ReactiveBlock.Companion.bind(() -> {
            boolean show = Boolean.TRUE.equals(condition.invoke());
            if (shown[0] == null || show != shown[0]) {
                shown[0] = show;
                for (DeclarativeBaseView<?, ?> child : new ArrayList<>(box.getChildren())) {
                    box.removeChild(child);
                }
                if (show) {
                    block.invoke(box);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
