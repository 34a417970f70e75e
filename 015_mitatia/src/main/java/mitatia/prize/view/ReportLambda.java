/*
 * Callback that sends the "1"/"Index"/"DurationCoins" click through the report of the delegate
 * reached after seven owner links, starting at StartAnimationOnceLambda.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportLambda extends Lambda implements Function0 {

    public final StartAnimationOnceLambda owner;

    public ReportLambda(StartAnimationOnceLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.owner.owner.owner.owner.owner.owner.delegate.report.reportClick("1", "Index", "DurationCoins");
        return Unit.INSTANCE;
    }
}
