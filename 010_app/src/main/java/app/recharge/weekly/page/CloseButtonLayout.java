/*
 * Event block for the "Btn_Recharge" image: it registers an ExitTapHandler as the click listener,
 * and that handler opens the recharge dialog.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageEvent;

public final class CloseButtonLayout extends Lambda implements Function1 {
    public CloseButtonLayout(RechargeContainerLayout rechargeContainerLayout) {
        super(1);
        this.outer = rechargeContainerLayout;
    }

    public final RechargeContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            // ExitTapHandler keeps this instance as its outer and walks back from it to the page
            // owner.
            imageEvent.click(new ExitTapHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
