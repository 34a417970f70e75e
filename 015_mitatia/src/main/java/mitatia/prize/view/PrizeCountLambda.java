/*
 * Per-item step of the prize list. Given a receiver, a Level, its index and a fourth int, it
 * rejects a null receiver or Level and adds a PrizeRowLambda carrying a 1-based position.
 */
package mitatia.prize.view;

import app.mitatia.prize.Level;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeCountLambda extends Lambda implements Function4 {
    public final PrizeListBuilder owner;
    public PrizeCountLambda(PrizeListBuilder owner) {
        super(4);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        e.a.b.a.c.f receiver$0 = (e.a.b.a.c.f) obj;
        Level item = (Level) obj2;
        int intValue = ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }
        // Index 0 gives position 1. ClickLambda hands this value to setCurLevel, and
        // LotteryImageLambda turns it back into an index with getCurLevel() - 1.
        int i = intValue + 1;
        e.a.b.a.a.k.d(receiver$0, new PrizeRowLambda(this, i));
        return Unit.INSTANCE;
    }
}
