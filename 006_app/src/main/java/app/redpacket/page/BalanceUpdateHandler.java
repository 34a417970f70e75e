/*
 * Two-argument callback that takes a success flag and a response. On success it copies the new
 * niudanbi_balance into the dispatcher's data, appends award_id to the stored win list, tags the
 * response with the activity id and broadcasts the change. In every case it then forwards the flag
 * and the response to the wrapped callback.
 */
package app.redpacket.page;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.core.util.n;
import d.r.b.p;
import d.r.c.g;
import d.r.c.h;

public final class BalanceUpdateHandler extends h implements p {
    public final p callback;
    public final NDDispatcher dispatcher;

    @Override
    public Object a(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        JsonObject response = (JsonObject) obj2;
        g.c(response, "data");
        if (booleanValue) {
            this.dispatcher.data.set("niudanbi_balance", response.getInt("niudanbi_balance"));
            NDDispatcher mitaTiaDispatcher = this.dispatcher;
            JsonObject data = mitaTiaDispatcher.data;
            JsonArray winList = mitaTiaDispatcher.getLotteryWinList();
            String awardId = String.valueOf(response.getInt("award_id"));
            winList.values.add(awardId);
            // getLotteryWinList parses a fresh array from text, so the appended id persists only
            // because the array is written back here as a string.
            data.put("lottery_win_list", (Object) winList.toString());
            response.put("activity_id", (Object) this.dispatcher.getActivityId());
            NDDispatcher.notifyData$default(this.dispatcher, false, 1, (Object) null);
        }
        this.callback.a(Boolean.valueOf(booleanValue), response);
        return n.a;
    }

    public BalanceUpdateHandler(NDDispatcher dispatcher, p callback) {
        super(2);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
