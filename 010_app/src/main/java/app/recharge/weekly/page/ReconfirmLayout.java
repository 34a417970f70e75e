/*
 * Builds the sign reconfirm image: ReconfirmButtonLayout sets its absolute placement and picture,
 * and ReconfirmSignHandler registers an ExitSignHandler click that calls
 * SelmeVioPage.invokeShowSignReconfirm.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

public final class ReconfirmLayout extends Lambda implements Function1 {
    public ReconfirmLayout(ReconfirmBlockLayout reconfirmBlockLayout) {
        super(1);
        this.outer = reconfirmBlockLayout;
    }

    public final ReconfirmBlockLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new ReconfirmButtonLayout(this));
            // Both blocks get this instance so that they can reach MainScreenBuilder's owner
            // chain.
            imageView.event(new ReconfirmSignHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
