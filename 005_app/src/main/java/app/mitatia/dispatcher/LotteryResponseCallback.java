/*
 * Handles the lottery-info HTTP response as a three-argument function taking the body, a success
 * flag and an error message. It logs the response and lets the dispatcher's handleLotteryResult
 * accept or reject it. For an accepted body it normalises two fields, hands the body to setCache
 * and then fires onComplete. A rejected response stops after the check, so onComplete is not
 * invoked.
 */
package app.mitatia.dispatcher;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonArray;
import app.json.array.JsonException;
import app.json.array.JsonObject;

import com.tencent.kuikly.core.log.KLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LotteryResponseCallback extends Lambda implements Function3 {
    public final Function0 onComplete;
    public final boolean silent;
    public final MitaTiaStateBase dispatcher;

    public LotteryResponseCallback(MitaTiaStateBase dispatcher, boolean silent, Function0 onComplete) {
        super(3);
        this.dispatcher = dispatcher;
        this.silent = silent;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object data, Object successArg, Object errorArg) {
        JsonObject value = (JsonObject) data;
        boolean success = (Boolean) successArg;
        String errorMsg = (String) errorArg;
        StringBuilder builder = new StringBuilder("LOTTERY_INFO success:").append(success);
        builder.append("\n");
        builder.append("data:" + value);
        builder.append("\n");
        builder.append("errorMsg:" + errorMsg);
        String content = builder.toString();
        String str = "[MitaTia]:NDDispatcher";
        NativeBridge2.INSTANCE.log(str, LogLevel.DEBUG, content);
        // A missing "result" reads as -1, which handleLotteryResult rejects because it requires 0.
        if (this.dispatcher.handleLotteryResult(this.silent, success, value.optInt("result", -1), value)) {
            // A stored 1 (RECEIVING) is written back as 0 (NOT), so the entry counts down and
            // refreshStatus sets RECEIVING again once the watch time reaches the duration.
            if (value.getInt("cur_match_day_recv_status") == 1) {
                value.putInt("cur_match_day_recv_status", 0);
            }
            Object obj = value.get("lottery_win_list");
            JsonArray jsonArray = null;
            if (obj instanceof JsonArray) {
                jsonArray = (JsonArray) obj;
            } else if (obj instanceof String) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonArray = new JsonArray((String) obj);
                } catch (JsonException e) {
                    KLog kLog = KLog.INSTANCE;
                    kLog.e("JSONObject", obj + " can not convert to json");
                }
            }
            // Whatever the field held, it ends up as JSON array text. An existing or parsed array
            // is serialised, while a missing value, another type or unparseable text becomes an
            // empty array; getLotteryWinList reads this text back.
            if (jsonArray == null) {
                jsonArray = new JsonArray();
            }
            value.put("lottery_win_list", jsonArray.toString());
            // setCache replaces the dispatcher's cache and re-renders the entry before onComplete
            // runs.
            this.dispatcher.setCache(value);
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
