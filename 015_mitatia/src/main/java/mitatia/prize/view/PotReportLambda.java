/*
 * Callback that ClickLambda passes along with the row position. When run, it reports "Pot"
 * followed by the dispatcher's current level, such as "Pot3" for level 3, through the report eight
 * owner links up.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import mitatia.report.MitatiaReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PotReportLambda extends Lambda implements Function0 {

    public final ClickLambda owner;
    public PotReportLambda(ClickLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        MitatiaReport report = owner.owner.owner.owner.owner.owner.owner.owner.report;
        // The level is read when the callback runs. If the report's dispatcher is not a
        // LotteryDispatcher, nothing is reported.
        if (report.dispatcher instanceof LotteryDispatcher) {
            report.reportClick("1", "Index", "Pot" + ((LotteryDispatcher) report.dispatcher).getCurLevel());
        }
        return Unit.INSTANCE;
    }
}
