/*
 * Root page builder for the red packet detail. It adds one block built by RootSection to the
 * container and keeps the ObjectRef to the RedPacketPage that the nested text and image configs
 * read through their section chains.
 */
package app.redpacket.ui.detail;

import app.util3.CommonUtilsKt;
import app.util.ContainerNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PageContentBuilder extends Lambda<Unit> implements Function1<ContainerNode<?, ?>, Unit> {
    /**
     * Holder filled by RedPacketPage.pageBuilder; descendants dereference builder.element and
     * null-check it before use.
     */
    public final Ref.ObjectRef<RedPacketPage> builder;

    public PageContentBuilder(Ref.ObjectRef<RedPacketPage> objectRef) {
        super(1);
        this.builder = objectRef;
    }

    @Override
    public final Unit invoke(ContainerNode<?, ?> containerNode) {
        Intrinsics.checkNotNullParameter(containerNode, "$receiver");
        CommonUtilsKt.addBlock(containerNode, new RootSection(this));
        return Unit.INSTANCE;
    }
}
