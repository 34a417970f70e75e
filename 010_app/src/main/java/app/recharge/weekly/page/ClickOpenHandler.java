package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback attached by ClickHandlerBinder; it forwards every non-null click to the page's
 * onRuleClick.
 */
public final class ClickOpenHandler extends Lambda implements Function1 {
       public final ClickHandlerBinder owner;

    @Override
    public Object invoke(Object value) {
        if (((ClickParams) value) != null) {
            // The hop count must match this handler's nesting.
            SelmeVioPage.onRuleClick(owner.owner.owner.owner.owner.owner.owner.outer);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }

    public ClickOpenHandler(ClickHandlerBinder owner) {
        super(1);
        this.owner = owner;
    }
}
