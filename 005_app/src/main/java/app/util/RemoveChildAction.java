/*
 * Function object that removeAllChildren and detach pass to ContainerNode.forEachChild; each call
 * hands the child to the stored container's removeChild.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes each child it is given from the container.
 */
public final class RemoveChildAction
extends Lambda
implements Function1<LayoutNode<?, ?>, Unit> {
    /**
     * The container whose removeChild receives each child; it is stored as a raw type.
     */
    public final ContainerNode container;

    public RemoveChildAction(ContainerNode container) {
        super(1);
        this.container = container;
    }

    @Override
    public Unit invoke(LayoutNode<?, ?> layoutNode) {
        LayoutNode<?, ?> layoutNode2 = layoutNode;
        Intrinsics.checkParameterIsNotNull(layoutNode2, "child");
        this.container.removeChild(layoutNode2);
        return Unit.INSTANCE;
    }
}
