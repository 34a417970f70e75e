/*
 * Function object that flattens one level of the layout tree into a shared list: a leaf is added
 * as is, while a container adds the result of its own getLeafChildren. That call iterates with
 * this same action, so nested containers are flattened at any depth.
 */
package app.util;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds leaf children to the list; for non-leaf containers, adds their leaf children instead.
 */
public final class CollectChildAction
extends Lambda
implements Function1<LayoutNode<?, ?>, Unit> {
    /**
     * List owned by the caller; results are only appended, never cleared.
     */
    public final ArrayList<LayoutNode<?, ?>> list;

    public CollectChildAction(ArrayList<LayoutNode<?, ?>> list) {
        super(1);
        this.list = list;
    }

    @Override
    public Unit invoke(LayoutNode<?, ?> layoutNode) {
        LayoutNode<?, ?> layoutNode2 = layoutNode;
        Intrinsics.checkParameterIsNotNull(layoutNode2, "child");
        if (layoutNode2.isLeaf()) {
            this.list.add(layoutNode2);
            return Unit.INSTANCE;
        }
        // A node that is neither a leaf nor a ContainerNode adds nothing.
        if (layoutNode2 instanceof ContainerNode) {
            this.list.addAll(((ContainerNode<?, ?>) layoutNode2).getLeafChildren());
        }
        return Unit.INSTANCE;
    }
}
