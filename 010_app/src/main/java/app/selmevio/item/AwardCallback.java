/*
 * Handles the reply to the award-claim request sent by receiveReward. It logs the outcome and,
 * only when the server reports a zero result, posts a weekly_recharge_update event with an empty
 * payload.
 */
package app.selmevio.item;

import app.base.EventCenter;
import app.common.LogLevel;
import app.bridge.LogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AwardCallback extends Lambda implements Function3 {
    /**
     * Holds no state, so receiveReward reuses this single instance for each request.
     */
    public static final AwardCallback INSTANCE = new AwardCallback();

    public AwardCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        g.b.a.a.i.b.a.c data = (g.b.a.a.i.b.a.c) o;
        boolean success = (Boolean) o1;
        String errorMsg = (String) o2;
        if (success) {
            // A successful call with a non-zero result still counts as a failure, and the reply's
            // msg field is logged instead.
            if (data.d("result") == 0) {
                LogManager.instance.log("WeekRechargeItemView", LogLevel.INFO, "doMspeedActivityTaskRecvAward success:");
                EventCenter.post(EventCenter.instance, "weekly_recharge_update", new g.b.a.a.i.b.a.c(), false, 4);
            } else {
                LogManager.instance.log("WeekRechargeItemView", LogLevel.ERROR, "doMspeedActivityTaskRecvAward failed:" + data.f("msg"));
            }
        } else {
            // Here the request itself failed, so only the error message passed in is logged.
            LogManager.instance.log("WeekRechargeItemView", LogLevel.ERROR, "fetch doMspeedActivityTaskRecvAward failed:" + errorMsg);
        }
        return Unit.INSTANCE;
    }
}
