// Stands in for the renamed DSL loop view (vfor): the creator's views for each item of the list, rebuilt when the list changes.
package c.b.a.a.c;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class g extends app.view.ConditionalBlock {
    /** vfor(items) { item -> creator }: adds the loop view to container. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object container, Function0 items, Function2 creator) {
        g loop = new g();
        com.tencent.kuikly.core.base.ViewContainer parent = (com.tencent.kuikly.core.base.ViewContainer) container;
        ((com.tencent.kuikly.core.base.ViewContainer<?, ?>) parent).addChild(loop, view -> {
            if (parent.getAttr() instanceof app.jalderel.render.ui.RowScope && ((app.jalderel.render.ui.RowScope) parent.getAttr()).row) {
                loop.getAttr().flexDirectionRow();
            }
            ReactiveBlock.Companion.bind(() -> {
                List<?> list = new ArrayList<>((List<?>) items.invoke());
                for (DeclarativeBaseView<?, ?> child : new ArrayList<>(loop.getChildren())) loop.removeChild(child);
                for (Object item : list) creator.invoke(loop, item);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
