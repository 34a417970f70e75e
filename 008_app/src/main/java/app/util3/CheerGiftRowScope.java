/*
 * Function object that flattens one child into the captured leaves list: an IgnoreReceiverAction
 * child adds the children collected from it as a container, and any other child is added itself.
 */
package app.util3;

import app.view.IgnoreReceiverAction;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;
import java.util.ArrayList;

public final class CheerGiftRowScope extends h implements l {
    public final ArrayList leaves;

    @Override
    public Object a(Object value) {
        Element child = (Element)value;
        g.d(child, "child");
        if (child instanceof IgnoreReceiverAction) {
            this.leaves.addAll(CommonUtilsKt.collectChildren((ViewContainer)child));
        } else {
            this.leaves.add(child);
        }

        return m.a;
    }

    public CheerGiftRowScope(ArrayList leaves) {
        super(1);
        this.leaves = leaves;
    }
}
