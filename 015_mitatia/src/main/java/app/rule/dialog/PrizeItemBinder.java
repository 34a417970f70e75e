/*
 * Per-prize configuration for a PrizeView. It passes a PrizeSizeApplier to the view's b, and that
 * applier reads the prize's top and left through this binder's item field.
 */
package app.rule.dialog;

import app.mitatia.prize.Prize;
import app.mitatia.prize.view.PrizeView;
import e.a.b.a.a.r;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeItemBinder extends Lambda implements Function1 {
    public final Prize item;
    public PrizeItemBinder(Prize prize) {
        super(1);
        this.item = prize;
    }

    @Override
    public Object invoke(Object receiver) {
        r receiver0 = (PrizeView)receiver;
        if (receiver0 == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        receiver0.b(new PrizeSizeApplier(this));
        return Unit.INSTANCE;
    }
}
