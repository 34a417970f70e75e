// Stands for the DSL's composed view under the name its callers use: createInitializer() builds its content.
package mitatia.prize.view;

import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function1;

public abstract class BaseComposeView extends ui.core.ViewContainer<e.a.b.a.a.n, e.a.b.a.m.g> {
    public abstract Function1 createInitializer();

    @Override
    public e.a.b.a.a.n createAttr() {
        e.a.b.a.a.n attr = new e.a.b.a.a.n();
        attr.owner = this;
        return attr;
    }

    @Override
    public e.a.b.a.m.g createEvent() {
        return new e.a.b.a.m.g();
    }

    /** Loads the view's data before its content is built. */
    public void loadShortText() {
    }

    @Override
    public Function1 body() {
        loadShortText();
        return createInitializer();
    }
}
