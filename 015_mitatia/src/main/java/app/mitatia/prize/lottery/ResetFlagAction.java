package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final LotteryDispatcher owner;
    public ResetFlagAction(LotteryDispatcher dispatcher) {
        super(0);
        this.owner = dispatcher;
    }

    @Override
    public Object invoke() {
        // Clears isLottery on the dispatcher. This action holds no
        // state of its own.
        owner.isLottery = false;
        return Unit.INSTANCE;
    }
}
