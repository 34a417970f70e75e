package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;

/**
 * Click handler on the "Btn_Recharge" image; calls invokeShowRechargeDialog with the page.
 */
public final class ExitTapHandler extends Lambda implements Function1 {
    public ExitTapHandler(CloseButtonLayout closeButtonLayout) {
        super(1);
        this.outer = closeButtonLayout;
    }

    public final CloseButtonLayout outer;

    @Override
    public Object invoke(Object o) {
        // Null params throw before invokeShowRechargeDialog runs.
        if (((ClickParams) o) != null) {
            SelmeVioPage.invokeShowRechargeDialog(this.outer.outer.outer.outer.outer.outer.outer.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
