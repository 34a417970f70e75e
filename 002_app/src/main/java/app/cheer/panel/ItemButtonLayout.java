/*
 * Sets the attributes of a view in the scope from PanelViewInitializer by delegating them all to
 * AvatarBoxStyle.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemButtonLayout extends Lambda implements Function1<e.c.a.a.m.a0, Unit> {
    public final PanelViewInitializer owner;

    public ItemButtonLayout(PanelViewInitializer panelViewInitializer) {
        super(1);
        this.owner = panelViewInitializer;
    }

    @Override
    public Unit invoke(e.c.a.a.m.a0 view) {
        e.c.a.a.a.p view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        // AvatarBoxStyle climbs through this instance and PanelViewInitializer to the
        // CheerItemView it reads.
        view2.b(new AvatarBoxStyle(this));
        return Unit.INSTANCE;
    }
}
