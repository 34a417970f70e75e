package app.mitatia.prize.lottery;

import h.m;

public final class ResetFlagAction extends h.p.c.i implements h.p.b.a {
    public final LotteryDispatcher.LotteryCallback owner;
    public ResetFlagAction(LotteryDispatcher.LotteryCallback dispatcher) {
        super(0);
        this.owner = dispatcher;
    }

    @Override
    public Object c() {
        // Clears isLottery on the dispatcher reached through the callback. This action holds no
        // state of its own.
        owner.dispatcher.isLottery = false;
        return m.a;
    }
}
