package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements h.p.b.a {
    public final LotteryDispatcher owner;
    public ResetFlagAction(LotteryDispatcher dispatcher) {
        super(0);
        this.owner = dispatcher;
    }

    @Override
    public Object c() {
        // Clears isLottery on the dispatcher. This action holds no
        // state of its own.
        owner.isLottery = false;
        return Unit.INSTANCE;
    }
}
