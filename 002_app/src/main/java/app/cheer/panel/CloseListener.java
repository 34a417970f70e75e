/*
 * Animation-completion handler that holds a CheerGiftPanelParent. When the animation finishes, it
 * sets the expanded value reached through that parent's owner links to false; it checks the event
 * argument but never reads it.
 */
package app.cheer.panel;

import app.ui.framework.core.base.event.AnimationCompletionParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseListener extends Lambda implements Function1 {
    public CloseListener(CheerGiftPanelParent giftPanelParent) {
        super(1);
        owner = giftPanelParent;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.c((AnimationCompletionParams) obj, "it");
        owner.owner.owner.expanded.setValue(false);
        return Unit.INSTANCE;
    }
    public final CheerGiftPanelParent owner;
}
