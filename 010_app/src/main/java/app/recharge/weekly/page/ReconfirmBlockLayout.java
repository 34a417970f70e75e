/*
 * Content of a conditional block under MainScreenBuilder. It adds a single image, built by
 * ReconfirmLayout, that shows the "Btn_SignReconfirm" picture and calls
 * SelmeVioPage.invokeShowSignReconfirm when tapped.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.directive.ConditionBlock;

public final class ReconfirmBlockLayout extends Lambda implements Function1 {
    public ReconfirmBlockLayout(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.outer = mainScreenBuilder;
    }

    public final MainScreenBuilder outer;

    @Override
    public Object invoke(Object o) {
        ConditionBlock conditionBlock = (ConditionBlock) o;
        if (conditionBlock != null) {
            // ReconfirmLayout holds this instance as its outer for the owner chain.
            ViewDsl.image(conditionBlock, new ReconfirmLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
