/*
 * Detail page whose base state is a RedPacketState and whose plugin node is a RedPacketStateStore.
 * pageBuilder wraps this page in an ObjectRef and returns a PageContentBuilder, whose nested
 * configs read the page's state through that reference.
 */
package app.redpacket.ui.detail;

import app.util.ContainerNode;
import app.util3.MarginHelper;
import app.util.PageStateBase;
import app.view.event3.PluginPageNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RedPacketPage extends PageStateBase {
    /**
     * This cast depends on createState returning a RedPacketState.
     */
    public static final RedPacketState getState(RedPacketPage $this$state) {
        return (RedPacketState) $this$state.getBaseState();
    }

    @Override
    public Function1<ContainerNode<?, ?>, Unit> pageBuilder() {
        Ref.ObjectRef<RedPacketPage> holder = new Ref.ObjectRef<>();
        holder.element = this;
        return new PageContentBuilder(holder);
    }

    @Override
    public MarginHelper createState() {
        return new RedPacketState();
    }

    @Override
    public PluginPageNode createPluginNode() {
        return new RedPacketStateStore();
    }
}
