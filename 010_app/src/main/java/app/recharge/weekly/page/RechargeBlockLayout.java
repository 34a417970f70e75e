/*
 * Content of the reward list's second conditional block, shown when ConfigBlock 1 allows it. It
 * adds one image, built by RechargeContainerLayout, whose click opens the recharge dialog.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.directive.ConditionBlock;

public final class RechargeBlockLayout extends Lambda implements Function1 {
    public RechargeBlockLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ConditionBlock conditionBlock = (ConditionBlock) o;
        if (conditionBlock != null) {
            // RechargeContainerLayout keeps this instance as its outer for the owner chain.
            ViewDsl.image(conditionBlock, new RechargeContainerLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
