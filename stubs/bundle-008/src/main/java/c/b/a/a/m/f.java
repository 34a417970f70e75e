// Stands in for the renamed DSL View (a box): b(block) sets its attr (a d_2), a(block) its events, a(child, block) adds a child.
package c.b.a.a.m;

import app.jalderel.render.ui.BlockConfig;
import app.jalderel.render.ui.RowScope;
import com.tencent.kuikly.core.base.DeclarativeBaseView;
import com.tencent.kuikly.core.base.Event;
import kotlin.jvm.functions.Function1;

public class f extends BlockConfig implements c.b.a.a.a.y<RowScope, Event>, c.b.a.a.a.o {
    @Override
    public RowScope createAttr() {
        return new d_2();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(Function1 init) {
        attr(init);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Function1 init) {
        event(init);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(DeclarativeBaseView child, Function1 init) {
        addChild(child, init);
    }
}
