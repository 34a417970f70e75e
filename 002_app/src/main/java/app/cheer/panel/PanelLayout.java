/*
 * Builds the panel body in the scope from CheerGiftCountParent. It takes its attributes from
 * PanelLayoutAttr and its events from the shared DefaultCheerItemStyle, then adds three children:
 * the content, a scroll area and the action buttons.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelLayout extends Lambda implements Function1<e.c.a.a.m.v, Unit> {
    public final CheerGiftCountParent owner;

    public PanelLayout(CheerGiftCountParent cheerGiftCountParent) {
        super(1);
        this.owner = cheerGiftCountParent;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v view) {
        e.c.a.a.m.v view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(new PanelLayoutAttr(this));
        view2.a(DefaultCheerItemStyle.INSTANCE);
        // Children are added in call order, so the content comes first and ActionButtonsLayout
        // last; reordering these calls reorders the panel.
        e.b.a.l.f(view2, new CheerGiftContentBinder(this));
        e.b.a.l.f(view2, new ScrollLayoutBuilder(this));
        e.b.a.l.f(view2, new ActionButtonsLayout(this));
        return Unit.INSTANCE;
    }
}
