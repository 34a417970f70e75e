/*
 * Click action for the "Rule2" image: it opens the rule dialog through
 * SelmeVioPage.invokeShowRuleDialog, reaching the page owner through SignContainerLayout,
 * ReconfirmContainerLayout and MainScreenBuilder and then four owner links.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;

public final class ButtonTapHandler extends Lambda implements Function1 {
    public ButtonTapHandler(SignContainerLayout signContainerLayout) {
        super(1);
        this.outer = signContainerLayout;
    }

    public final SignContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        // Null params throw before invokeShowRuleDialog is called.
        if (((ClickParams) o) != null) {
            SelmeVioPage.invokeShowRuleDialog(this.outer.outer.outer.owner.owner.owner.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
