/*
 * Last step of the reward-preview click chain. ViewBinder attaches ClickListenerBinder, which
 * registers this callback, and each click climbs the owner links back to the page before
 * delegating.
 */
package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback attached by ClickListenerBinder; it forwards every non-null click to the page's
 * invokeShowRewardPreview.
 */
public final class ClickCloseHandler extends Lambda implements Function1 {
        public final ClickListenerBinder owner;

    @Override
    public Object invoke(Object value) {
        // A null click argument skips the delegation and throws from the Kotlin null check instead
        // of returning Unit.
        if (((ClickParams) value) != null) {
            SelmeVioPage.invokeShowRewardPreview(owner.owner.owner.owner.owner.owner.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public ClickCloseHandler(ClickListenerBinder owner) {
        super(1);
        this.owner = owner;
    }
}
