package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;

/**
 * Click handler for the reconfirm button image; calls onExitSignTap with the owner seven outer
 * hops up.
 */
public final class ExitSignHandler extends Lambda implements Function1 {
    public ExitSignHandler(ReconfirmSignHandler reconfirmSignHandler) {
        super(1);
        this.outer = reconfirmSignHandler;
    }

    public final ReconfirmSignHandler outer;

    @Override
    public Object invoke(Object o) {
        // Null params throw before onExitSignTap runs.
        if (((ClickParams) o) != null) {
            SelmeVioPage.onExitSignTap(this.outer.outer.outer.outer.outer.outer.outer.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
