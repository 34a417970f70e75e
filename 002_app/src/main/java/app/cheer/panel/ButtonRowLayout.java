/*
 * Sets the attributes of a view in the scope from CheerGiftCountParent by delegating them all to
 * ButtonRowAttr.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonRowLayout extends Lambda implements Function1<e.c.a.a.m.c, Unit> {
    public final CheerGiftCountParent owner;

    public ButtonRowLayout(CheerGiftCountParent cheerGiftCountParent) {
        super(1);
        this.owner = cheerGiftCountParent;
    }

    @Override
    public Unit invoke(e.c.a.a.m.c view) {
        e.c.a.a.a.p view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        // ButtonRowAttr gets this instance so it can reach CheerGiftCountParent through owner.
        view2.b(new ButtonRowAttr(this));
        return Unit.INSTANCE;
    }
}
