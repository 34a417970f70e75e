// Stands in for the DSL's View (a box): setLayout(block) (also setContent) sets its attr, addScope(child, init) adds a child.
package app.jalderel.render.ui;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BlockConfig extends ViewContainer<RowScope, Event> {
    @Override
    public RowScope createAttr() {
        return new RowScope();
    }

    public void setLayout(Function1<? super RowScope, Unit> init) {
        attr(init);
    }

    public void setContent(Function1<? super RowScope, Unit> init) {
        attr(init);
    }

    public <T extends DeclarativeBaseView<?, ?>> void addScope(T child, Function1<? super T, Unit> init) {
        addChild(child, init);
    }
}
