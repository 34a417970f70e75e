/*
 * Last link of the recharge-button chain. RechargeBinder registers ItemBinder as the image's event
 * block, ItemBinder registers this callback, and each click walks eight owner links up to the
 * page.
 */
package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for the recharge button; every non-null click calls the page's invokeShowRechargeDialog.
 */
public final class CloseActionHandler extends Lambda implements Function1 {
   public final ItemBinder owner;

    @Override
    public Object invoke(Object value) {
        // Null input throws, so the page method is not called for a missing click argument.
        if (((ClickParams) value) != null) {
            SelmeVioPage.invokeShowRechargeDialog(owner.owner.owner.owner.owner.owner.owner.owner);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public CloseActionHandler(ItemBinder owner) {
        super(1);
        this.owner = owner;
    }
}
