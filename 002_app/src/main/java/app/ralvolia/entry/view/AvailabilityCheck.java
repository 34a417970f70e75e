/*
 * Supplies a Boolean that is true only when the item's animationFlag and its transformCompletion
 * are both true.
 */
package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvailabilityCheck extends Lambda<Object> implements Function0<Object> {
    public final FooterSectionBuilder scope;

    public AvailabilityCheck(FooterSectionBuilder footer) {
        super(0);
        this.scope = footer;
    }

    @Override
    public final Object invoke() {
        EntryState item = this.scope.parent.parent.parent.item;
        // The && short-circuits, so transformCompletion is read only when animationFlag is true.
        // The item is fetched a second time through the same parent chain.
        return Boolean.valueOf(item.getAnimationFlag() && ((Boolean) (item = this.scope.parent.parent.parent.item).transformCompletion.getValue(item, EntryState.properties[5])).booleanValue());
    }
}
