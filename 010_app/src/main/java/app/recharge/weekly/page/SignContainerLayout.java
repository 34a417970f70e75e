/*
 * Event block of the "Rule2" image. It registers ButtonTapHandler as the click listener and passes
 * itself, so the handler can climb to MainScreenBuilder's owners and call invokeShowRuleDialog.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageEvent;

public final class SignContainerLayout extends Lambda implements Function1 {
    public SignContainerLayout(ReconfirmContainerLayout reconfirmContainerLayout) {
        super(1);
        this.outer = reconfirmContainerLayout;
    }

    public final ReconfirmContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            // A new handler is built each time this block runs.
            imageEvent.click(new ButtonTapHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
