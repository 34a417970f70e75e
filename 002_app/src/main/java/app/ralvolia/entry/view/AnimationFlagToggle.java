/*
 * Callback that copies the item's current animationFlag into its transformCompletion state,
 * reaching the item through four parent links.
 */
package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationFlagToggle extends Lambda implements Function1 {
    public final AnimationBlock parent;

    public AnimationFlagToggle(AnimationBlock animationBlock) {
        super(1);
        this.parent = animationBlock;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((e.c.a.a.a.g0.a) o, "it");
        // Writes through properties[5] because EntryState has no setter for transformCompletion.
        // The value is a snapshot, so a later change to the flag is not copied until this callback
        // runs again.
        EntryState hbMessage = this.parent.parent.parent.parent.item;
        boolean animationFlag = hbMessage.getAnimationFlag();
        hbMessage.transformCompletion.setValue(hbMessage, EntryState.properties[5], Boolean.valueOf(animationFlag));
        return Unit.INSTANCE;
    }
}
