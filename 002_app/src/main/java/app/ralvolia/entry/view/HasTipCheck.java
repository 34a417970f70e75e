/*
 * Supplies whether the item has tip text. It returns Boolean true for a non-empty tip, false for
 * an empty one, and null when the item or its tip is null.
 */
package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasTipCheck extends Lambda<Object> implements Function0<Object> {
    public final ItemBindingBlock parent;

    public HasTipCheck(ItemBindingBlock itemBlock) {
        super(0);
        this.parent = itemBlock;
    }

    @Override
    public final Object invoke() {
        EntryState hbMessage = this.parent.item;
        // Returns null rather than false here, so callers must handle three possible results.
        if (hbMessage == null) {
            return null;
        }
        CharSequence tipText = hbMessage.tipText;
        if (tipText != null) {
            return Boolean.valueOf(tipText.length() > 0);
        }
        return null;
    }
}
