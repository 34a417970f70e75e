/*
 * Builds the support row for one list entry. It takes attributes from SupportRowAttr and events
 * from SupportRowEvent, then adds content through SupportRowCondition and SupportRowContent; each
 * block gets this instance so it can reach ItemListLayout's item.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportRowLayout extends Lambda implements Function1<e.c.a.a.m.v, Unit> {
    public final ItemListLayout owner;

    public SupportRowLayout(ItemListLayout itemListLayout) {
        super(1);
        this.owner = itemListLayout;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v view) {
        e.c.a.a.m.v view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(new SupportRowAttr(this));
        view2.a(new SupportRowEvent(this));
        // Uses the same two-block helper that ListLayout2 and AvatarLayout call.
        e.b.a.l.a(view2, new SupportRowCondition(this), new SupportRowContent(this));
        return Unit.INSTANCE;
    }
}
