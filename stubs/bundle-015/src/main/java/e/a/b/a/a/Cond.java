// Stands for the DSL's conditional block (vif): builds its views while the condition holds, drops them when it stops.
package e.a.b.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class Cond extends e.a.b.a.m.h_2 implements Runnable {
    /** the init block that starts a conditional or loop view once it is in the tree */
    static final Function1<Object, kotlin.Unit> BIND = view -> {
        ((Runnable) view).run();
        return kotlin.Unit.INSTANCE;
    };
    private final Function0 condition;
    private final Function1 block;
    private Boolean shown;

    Cond(Function0 condition, Function1 block) {
        this.condition = condition;
        this.block = block;
    }

    /** Its views are laid out in its container's direction (the render side's loop box). */
    @Override
    public String viewName() {
        return "Loop";
    }

    @Override
    public void run() {
        ReactiveBlock.Companion.bind(() -> {
            boolean show = Boolean.TRUE.equals(condition.invoke());
            if (shown == null || show != shown) {
                shown = show;
                for (DeclarativeBaseView<?, ?> child : new java.util.ArrayList<>(getChildren())) {
                    removeChild(child);
                }
                if (show) {
                    block.invoke(this);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
