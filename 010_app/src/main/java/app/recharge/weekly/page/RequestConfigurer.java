/*
 * Fills the list model from the page in one pass: the task list and lock number from the recharge
 * info, the page's activity id and pf value, and a fixed weekly type of 2. Every value is read
 * from the page each time the block runs.
 */
package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestConfigurer extends Lambda implements Function1 {
    public final RequestBinder owner;

    @Override
    public Object invoke(Object value) {
        SelmeVioModel model = (SelmeVioModel) value;
        if (model == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // The static SelmeVioPage.getRechargeInfo and the instance getRechargeInfo on the next
        // line are both called on the same page object, reached through seven owner links.
        model.setTaskList(SelmeVioPage.getRechargeInfo(owner.owner.owner.owner.owner.owner.owner).getTaskList2());
        model.lockNum = owner.owner.owner.owner.owner.owner.owner.getRechargeInfo().getLockNum();
        model.setActivityId(owner.owner.owner.owner.owner.owner.owner.activityId2);
        model.setPf(owner.owner.owner.owner.owner.owner.owner.buildPfValue());
        model.setWeeklyType(2);
        return Unit.INSTANCE;
    }

    public RequestConfigurer(RequestBinder owner) {
        super(1);
        this.owner = owner;
    }
}
