/*
 * Attribute and event setup are split: Rule2Layout places and fills the image, while
 * SignContainerLayout only registers the click. Both keep this instance to walk up to
 * MainScreenBuilder and its owners.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

/**
 * Image showing the "Rule2" picture; a tap reaches invokeShowRuleDialog through SignContainerLayout and
 * ButtonTapHandler.
 */
public final class ReconfirmContainerLayout extends Lambda implements Function1 {
    public ReconfirmContainerLayout(MainScreenBuilder mainScreenBuilder) {
        super(1);
        this.outer = mainScreenBuilder;
    }

    public final MainScreenBuilder outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new Rule2Layout(this));
            // Each run of this block builds new attribute and event objects, each linked back to
            // this instance.
            imageView.event(new SignContainerLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
