/*
 * Fills a view scope from PanelLayout with an action row: the shared row style first, then a
 * toggle child and a countdown child, each given this instance as owner.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonsLayout extends Lambda implements Function1<e.c.a.a.m.v, Unit> {
    public final PanelLayout owner;

    public ActionButtonsLayout(PanelLayout panelLayout) {
        super(1);
        this.owner = panelLayout;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v view) {
        e.c.a.a.m.v view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(RowStyleBuilder.INSTANCE);
        // Children are added in call order, so the toggle comes before the countdown; each can
        // reach PanelLayout through owner.
        e.b.a.l.c(view2, new ToggleStyle(this));
        e.b.a.l.c(view2, new CountdownLayout(this));
        return Unit.INSTANCE;
    }
}
