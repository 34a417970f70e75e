/*
 * Root builder returned by ImageStyleState.pageBuilder. It adds one block built by RecordSection
 * to the container and holds the ObjectRef through which that subtree reads the ImageStyleState.
 */
package app.redpacket.ui.detail;

import app.util3.CommonUtilsKt;
import app.util.ContainerNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RecordSectionBuilder extends Lambda<Unit> implements Function1<ContainerNode<?, ?>, Unit> {
    public final Ref.ObjectRef<ImageStyleState> builder;

    public RecordSectionBuilder(Ref.ObjectRef<ImageStyleState> objectRef) {
        super(1);
        this.builder = objectRef;
    }

    @Override
    public final Unit invoke(ContainerNode<?, ?> containerNode) {
        Intrinsics.checkNotNullParameter(containerNode, "$receiver");
        CommonUtilsKt.addBlock(containerNode, new RecordSection(this));
        return Unit.INSTANCE;
    }
}
