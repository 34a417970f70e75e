/*
 * Returns the second effect list of the CheerGiftEffectPanel two parent links above its
 * ListBinder; the list is read on each call, not cached.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCountGetter extends Lambda implements Function0 {
    public final ListBinder owner;

    public OwnerCountGetter(ListBinder listBinder) {
        super(0);
        this.owner = listBinder;
    }

    @Override
    public Object invoke() {
        return CheerGiftEffectPanel.access$getCheerGiftEffectList2(this.owner.parent.parent.this$0);
    }
}
