/*
 * Event block of the sign reconfirm image. It registers ExitSignHandler as the click listener, and
 * that handler calls invokeShowSignReconfirm on the page owner.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageEvent;

public final class ReconfirmSignHandler extends Lambda implements Function1 {
    public ReconfirmSignHandler(ReconfirmLayout reconfirmLayout) {
        super(1);
        this.outer = reconfirmLayout;
    }

    public final ReconfirmLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            // ExitSignHandler climbs from this instance through ReconfirmLayout,
            // ReconfirmBlockLayout and MainScreenBuilder, then four owner links.
            imageEvent.click(new ExitSignHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
