// Stands for the DSL's conditional block (vif): builds its views while the condition holds, drops them when it stops.
package g.b.a.a.a;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class Cond extends g.b.a.a.n.e implements uikit.directive.ConditionBlock {
    /** the init block: the condition is watched once the view is in the tree */
    static final Function1<Object, kotlin.Unit> BIND = view -> {
        ((Cond) view).bind();
        return kotlin.Unit.INSTANCE;
    };
    private final Function0 condition;
    private final Function1 block;
    private Boolean shown;

    Cond(Function0 condition, Function1 block) {
        this.condition = condition;
        this.block = block;
    }

    private void bind() {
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
