/*
 * Callback that ClickLambda2 hands to startLottery. It sends the "1"/"Index"/"Lottery" click
 * through the ClaimDelegate report found four owner links up.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LotteryReportLambda extends Lambda implements Function0 {

    public final ClickLambda2 owner;
    public LotteryReportLambda(ClickLambda2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.owner.owner.owner.delegate.report.reportClick("1", "Index", "Lottery");
        return Unit.INSTANCE;
    }
}
