/*
 * Runs the combo button's click handler when its event fires. After null-checking the event
 * argument, two parent hops reach the CheerComboButtonView.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTapAction extends Lambda implements Function1 {
    public final PanelSetup parent;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.c((e.c.a.a.a.g0.c) obj, "it");
        // The handler is invoked only if one has been set on the event object.
        Function0<Unit> clickHandler = CheerComboButtonView.eventOf(parent.parent.owner).clickHandler;
        if (clickHandler != null) {
            clickHandler.invoke();
        }
        return Unit.INSTANCE;
    }

    public ItemTapAction(PanelSetup parent) {
        super(1);
        this.parent = parent;
    }
}
