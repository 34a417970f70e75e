/*
 * Positions a prize view from its Prize's top and left values. Each is passed through
 * ScreenUtil.scale before reaching e.a.b.a.a.i.a, followed by two zero values; for example, top 10
 * is passed as ScreenUtil.scale(10).
 */
package app.rule.dialog;

import app.base.ScreenUtil;
import e.a.b.a.a.n;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeSizeApplier extends Lambda implements Function1 {
    public final PrizeItemBinder binder;
    public PrizeSizeApplier(PrizeItemBinder prizeItemBinder) {
        super(1);
        this.binder = prizeItemBinder;
    }

    @Override
    public Object invoke(Object newObject) {
        n receiver = (n)newObject;
        if (receiver == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        e.a.b.a.a.i.a(receiver, ScreenUtil.scale(binder.item.getTop()), ScreenUtil.scale(binder.item.getLeft()), 0f, 0f, 12, null);
        return Unit.INSTANCE;
    }
}
