/*
 * Its owner is the ContainerBuilderLambda that MainScreenBuilder passes to showIf with
 * BalanceTracker(1, ...). Both child blocks created here get this instance as their route back to
 * the page.
 */
package app.recharge.weekly.page;

import dsl.views.ImageElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the recharge button image: RechargeButtonLayout2 supplies its layout, and ItemBinder
 * routes clicks to invokeShowRechargeDialog.
 */
public final class RechargeBinder extends Lambda implements Function1 {
      public final ContainerBuilderLambda owner;

    @Override
    public Object invoke(Object value) {
        ImageElement builder = (ImageElement) value;
        // A null receiver throws before either block is attached.
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.imageAttr(new RechargeButtonLayout2(this));
        builder.event(new ItemBinder(this));
        return Unit.INSTANCE;
    }

    public RechargeBinder(ContainerBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }
}
