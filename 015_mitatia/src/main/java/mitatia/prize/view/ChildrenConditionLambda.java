/*
 * Condition for the description block. It looks up the dispatcher's current level in the level
 * list and is true only when that level's status is AllReceived.
 */
package mitatia.prize.view;

import app.mitatia.prize.Level;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Whether every prize of the current pot has been won. */
public final class ChildrenConditionLambda extends Lambda implements Function0 {
    public final ChildrenContainerLambda owner;

    public ChildrenConditionLambda(ChildrenContainerLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        LotteryDispatcher dispatcher = owner.owner.dispatcher;
        // getCurLevel counts from 1. A current level of 0, or one past the list's end, yields null
        // and so false.
        Level level = CollectionsKt.getOrNull(dispatcher.getLevelList(), dispatcher.getCurLevel() - 1);
        return level != null && level.getLevelStatus() == MitaTiaData.LockStatus.AllReceived;
    }
}
