/*
 * Last link of the rule-dialog chain under SectionBinder and ClickHandlerBinder. Each click finds
 * the page by following owner and outer references instead of holding the page directly.
 */
package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback attached by ClickHandlerBinder; it forwards every non-null click to the page's
 * invokeShowRuleDialog.
 */
public final class ClickOpenHandler extends Lambda implements Function1 {
       public final ClickHandlerBinder owner;

    @Override
    public Object invoke(Object value) {
        if (((ClickParams) value) != null) {
            // The hops run through ClickHandlerBinder, SectionBinder, ScreenLayoutBuilder and
            // RewardListLayout, then three outer links and a final owner, to reach the page
            // argument.
            SelmeVioPage.invokeShowRuleDialog(owner.owner.owner.owner.outer.outer.outer.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public ClickOpenHandler(ClickHandlerBinder owner) {
        super(1);
        this.owner = owner;
    }
}
