package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for the recharge button; every non-null click calls the page's onRechargeClick.
 */
public final class CloseActionHandler extends Lambda implements Function1 {
   public final ItemBinder owner;

    @Override
    public Object invoke(Object value) {
        if (((ClickParams) value) != null) {
            SelmeVioPage.onRechargeClick(owner.owner.owner.owner.owner.owner.owner.outer);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }

    public CloseActionHandler(ItemBinder owner) {
        super(1);
        this.owner = owner;
    }
}
