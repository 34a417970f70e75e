// Stands in for the DSL's composed view: createState() its attr, createPluginNode() its events, pageBuilder() its body.
package app.util;

import app.util3.MarginHelper;
import app.view.event3.PluginPageNode;
import com.tencent.kuikly.core.base.ComposeView;
import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PageStateBase extends ComposeView<MarginHelper, PluginPageNode> implements ContainerNode<MarginHelper, PluginPageNode>, c.b.a.a.a.o {
    public abstract Function1<ContainerNode<?, ?>, Unit> pageBuilder();

    public abstract MarginHelper createState();

    public abstract PluginPageNode createPluginNode();

    /** Runs once the attr is set, before the body is built. */
    public void onCreate() {
    }

    public MarginHelper getBaseState() {
        return getAttr();
    }

    @Override
    public MarginHelper createAttr() {
        return createState();
    }

    @Override
    public PluginPageNode createEvent() {
        return createPluginNode();
    }

    @Override
    public Function1<ViewContainer<?, ?>, Unit> body() {
        onCreate();
        Function1<ContainerNode<?, ?>, Unit> builder = pageBuilder();
        return container -> builder.invoke((ContainerNode<?, ?>) container);
    }
}
