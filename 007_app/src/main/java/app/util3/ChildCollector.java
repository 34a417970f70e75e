/*
 * Acts as a one-argument callback that appends each element it receives to the list given at
 * construction, except that ViewBase elements are replaced by the result of collectChildren on
 * them.
 */
package app.util3;

import app.view.ViewBase;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChildCollector extends Lambda implements Function1 {
    public final ArrayList leaves;

    @Override
    public Object invoke(Object arg) {
        Element child = (Element) arg;
        if (child instanceof ViewBase) {
            // A ViewBase element is cast to ContainerNode2 here, so any ViewBase passed in must
            // also be a container.
            this.leaves.addAll(CommonUtilsKt.collectChildren((ContainerNode2) child));
        } else {
            this.leaves.add(child);
        }
        return Unit.INSTANCE;
    }

    public ChildCollector(ArrayList list) {
        super(1);
        this.leaves = list;
    }
}
