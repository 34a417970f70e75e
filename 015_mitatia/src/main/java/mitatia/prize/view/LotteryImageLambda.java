/*
 * Sizes the lottery image block and chooses its picture from the lock status of the current level.
 * It uses the ClaimDelegate.Renderer dispatcher two owner links up and builds both URLs with
 * buildPanelImageUrl.
 */
package mitatia.prize.view;

import app.mitatia.prize.Level;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotteryImageLambda extends Lambda implements Function1 {

    public final PrizeCardLambda owner;
    public LotteryImageLambda(PrizeCardLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j receiver$0 = (e.a.b.a.m.j) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.g(SizeUtil.scale(1.0f));
        receiver$0.a(SizeUtil.scale(90.0f), SizeUtil.scale(32.0f));
        LotteryDispatcher dispatcher = owner.owner.dispatcher;
        // getCurLevel is treated as 1-based, matching PrizeRowLambda positions, so level 2 reads
        // index 1. A level of 0 gives index -1, and a level past the list end gives an
        // out-of-range index; in both cases getOrNull returns null.
        Level level = CollectionsKt.getOrNull(dispatcher.getLevelList(), dispatcher.getCurLevel() - 1);
        // Only a level whose status equals UnLock gets "CantLottery.png". A null level, or any
        // other status, gets "Lottery.png".
        e.a.b.a.a.k.a(receiver$0, ((level != null ? level.getLevelStatus() : null) == MitaTiaData.LockStatus.UnLock) ? dispatcher.buildPanelImageUrl("CantLottery.png") : dispatcher.buildPanelImageUrl("Lottery.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
