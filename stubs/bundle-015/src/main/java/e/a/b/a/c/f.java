// Stands for the DSL's loop container (vfor, renamed): one set of views an item of the list, rebuilt when the list changes.
package e.a.b.a.c;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public class f extends ui.core.ViewContainer<ContainerAttr, Event> implements Runnable {
    private final Function0 items;
    private final Function4 create;

    /** items gives the list; create makes the views of (loop, item, index, count) once run */
    public f(Function0 items, Function4 create) {
        this.items = items;
        this.create = create;
    }

    @Override
    public void run() {
        ReactiveBlock.Companion.bind(() -> {
            List<?> list = new ArrayList<>((List<?>) items.invoke());
            for (DeclarativeBaseView<?, ?> child : new ArrayList<>(getChildren())) {
                removeChild(child);
            }
            for (int index = 0; index < list.size(); index++) {
                create.invoke(this, list.get(index), index, list.size());
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public ContainerAttr createAttr() {
        return new ContainerAttr();
    }

    @Override
    public Event createEvent() {
        return new Event();
    }

    /** Its views are laid out in its container's direction. */
    @Override
    public String viewName() {
        return "Loop";
    }
}
