/*
 * Sets one pot tab's text attributes. The text is the tab's position and the size is 10, scaled by
 * SizeUtil. The colour is chosen from the dispatcher's current level and the status of the
 * matching level.
 */
package mitatia.prize.view;

import app.mitatia.prize.Level;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One pot tab's number: gold for the current pot, grey for a locked one, else white. */
public final class ChildLambdaSupplier extends Lambda implements Function1 {
    public final RowBuilderLambda owner;

    public ChildLambdaSupplier(RowBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.d0 text = (e.a.b.a.m.d0) obj;
        int position = owner.owner.position;
        LotteryDispatcher dispatcher = owner.owner.owner.owner.owner.owner.dispatcher;
        // Positions count from 1, so position n reads index n-1. For a position past the list's
        // end, getOrNull gives null and locked stays false. Example: position 3 with two levels
        // gives 4294967295 unless it is the current pot.
        Level level = CollectionsKt.getOrNull(dispatcher.getLevelList(), position - 1);
        boolean locked = level != null && level.getLevelStatus() == MitaTiaData.LockStatus.UnLock;
        text.a(String.valueOf(position));
        text.l(SizeUtil.scale(10.0f));
        text.a(new e.a.b.a.a.l(dispatcher.getCurLevel() == position ? 4294950400L : locked ? 4287880959L : 4294967295L));
        return Unit.INSTANCE;
    }
}
