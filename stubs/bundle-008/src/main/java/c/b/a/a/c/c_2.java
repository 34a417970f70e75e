// Stands in for the renamed DSL ConditionView (vif): builds its views while the condition holds, drops them when it stops.
package c.b.a.a.c;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class c_2 extends app.view.ConditionalBlock {
    private final Function0<?> condition;
    private final Function1 body;
    private Boolean shown;

    public c_2(a kind, Function0<?> condition, Function1 body) {
        this.condition = condition;
        this.body = body;
    }

    /** Watches the condition once the view is in the tree (d_2.b, its init block, calls it). */
    @SuppressWarnings("unchecked")
    void bind() {
        ReactiveBlock.Companion.bind(() -> {
            boolean show = Boolean.TRUE.equals(condition.invoke());
            if (shown == null || show != shown) {
                shown = show;
                for (DeclarativeBaseView<?, ?> child : new ArrayList<>(getChildren())) removeChild(child);
                if (show) body.invoke(this);
            }
            return Unit.INSTANCE;
        });
    }
}
