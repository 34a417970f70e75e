/*
 * Returns, on each call, the first effect list of the CheerGiftEffectPanel reached two parent
 * links above its ListBinder, read fresh every time.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerBalanceGetter extends Lambda implements Function0 {
    public final ListBinder owner;

    public OwnerBalanceGetter(ListBinder listBinder) {
        super(0);
        this.owner = listBinder;
    }

    @Override
    public Object invoke() {
        return CheerGiftEffectPanel.access$getCheerGiftEffectList1(this.owner.parent.parent.this$0);
    }
}
