package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;

/**
 * Click handler for the reconfirm button image; calls invokeShowSignReconfirm with the page.
 */
public final class ExitSignHandler extends Lambda implements Function1 {
    public ExitSignHandler(ReconfirmSignHandler reconfirmSignHandler) {
        super(1);
        this.outer = reconfirmSignHandler;
    }

    public final ReconfirmSignHandler outer;

    @Override
    public Object invoke(Object o) {
        // Null params throw before invokeShowSignReconfirm runs.
        if (((ClickParams) o) != null) {
            SelmeVioPage.invokeShowSignReconfirm(this.outer.outer.outer.outer.owner.owner.owner.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
