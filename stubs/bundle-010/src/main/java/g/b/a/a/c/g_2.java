// Stands for the DSL's loop container (vfor, renamed): one set of views an item of the list, rebuilt when the list changes.
package g.b.a.a.c;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import java.util.List;

public class g_2 extends g.b.a.a.n.e implements c {
    final kotlin.jvm.functions.Function0 items;
    final h_2 creator;

    public g_2(kotlin.jvm.functions.Function0 items, h_2 creator, boolean unused, int mask) {
        this.items = items;
        this.creator = creator;
    }

    /** Its views are laid out in its container's direction. */
    @Override
    public String viewName() {
        return "Loop";
    }

    void bind() {
        ReactiveBlock.Companion.bind(() -> {
            List<?> list = new ArrayList<>((List<?>) items.invoke());
            for (DeclarativeBaseView<?, ?> child : new ArrayList<>(getChildren())) {
                removeChild(child);
            }
            for (Object item : list) {
                creator.creator.invoke(this, item);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
