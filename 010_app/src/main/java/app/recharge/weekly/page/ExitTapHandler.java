package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;

/**
 * Click handler on the "Btn_Recharge" image; calls onExitTap with the owner seven outer hops up.
 */
public final class ExitTapHandler extends Lambda implements Function1 {
    public ExitTapHandler(CloseButtonLayout closeButtonLayout) {
        super(1);
        this.outer = closeButtonLayout;
    }

    public final CloseButtonLayout outer;

    @Override
    public Object invoke(Object o) {
        // Null params throw before onExitTap runs.
        if (((ClickParams) o) != null) {
            SelmeVioPage.onExitTap(this.outer.outer.outer.outer.outer.outer.outer.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
