/*
 * Two-argument block that takes a receiver and one Prize, both checked for null. It adds a
 * PrizeView built from the pager's model and that prize. The view is paired with a PrizeItemBinder
 * for the same prize, which sets its position.
 */
package app.rule.dialog;

import app.mitatia.prize.Prize;
import app.mitatia.prize.view.PrizeView;
import e.a.b.a.a.g0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeHandler extends Lambda implements Function2 {
    public final PageLayoutBuilder owner;
    public PrizeHandler(PageLayoutBuilder layoutBuilder) {
        super(2);
        this.owner = layoutBuilder;
    }

    @Override
    public Object invoke(Object receiver, Object prize) {
        g0 receiver1 = (e.a.b.a.c.f)receiver;
        Prize prize1 = (Prize)prize;
        if (receiver1 == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        if (prize1 == null) { Intrinsics.checkNotNullParameter(null, "prize");; throw null;}
        receiver1.a(new PrizeView(owner.owner.owner.pager.model,prize1), new PrizeItemBinder(prize1));
        return Unit.INSTANCE;
    }
}
