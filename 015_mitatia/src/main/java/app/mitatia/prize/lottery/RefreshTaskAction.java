/*
 * No-argument callback that sets its LotteryDispatcher's pending flag to false through
 * access$setPending$p and returns Unit. It keeps only the dispatcher reference.
 */
package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshTaskAction extends Lambda implements Function0 {
    public final LotteryDispatcher owner;
    public RefreshTaskAction(LotteryDispatcher dispatcher) {
        super(0);
        this.owner = dispatcher;
    }

    @Override
    public Object invoke() {
        LotteryDispatcher.access$setPending$p(owner, false);
        return Unit.INSTANCE;
    }
}
