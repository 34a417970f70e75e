/*
 * Builder step that gives its receiver view a SnatchingButtonBlock, linked back to this block so
 * the image can reach the page.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnatchingButtonRow extends Lambda implements Function1 {
    public final ButtonGroupBlock parent;

    public SnatchingButtonRow(ButtonGroupBlock buttonGroup) {
        super(1);
        this.parent = buttonGroup;
    }

    @Override
    public Object invoke(Object o) {
        // Fails with ClassCastException unless the argument is an e.c.a.a.m.a0.
        e.c.a.a.a.p view = (e.c.a.a.m.a0) o;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(new SnatchingButtonBlock(this));
        return Unit.INSTANCE;
    }
}
