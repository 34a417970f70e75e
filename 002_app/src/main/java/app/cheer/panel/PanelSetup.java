/*
 * Registers an ItemTapAction on the combo button's event object. The action keeps a link back so
 * it can reach the CheerComboButtonView through this setup's parent Body.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelSetup extends Lambda implements Function1 {
    public final CheerComboButtonView.Body parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d event = (e.c.a.a.a.g0.d) obj;
        Intrinsics.c(event, "$receiver");
        event.b(new ItemTapAction(this));
        return Unit.INSTANCE;
    }

    public PanelSetup(CheerComboButtonView.Body parent) {
        super(1);
        this.parent = parent;
    }
}
