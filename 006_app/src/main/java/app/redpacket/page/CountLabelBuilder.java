/*
 * Handles the lottery-info response (data, success flag, error message): it logs the response,
 * lets checkLotteryResult decide whether the page may proceed, and only then normalises the
 * response, installs it as the dispatcher's data and runs the no-argument callback. When the check
 * fails, nothing is stored and the callback is not called.
 */
package app.redpacket.page;

import app.json2.JsonArray;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import com.tencent.kuikly.core.log.KLog;

import app.core.util.n;
import d.r.b.q;
import d.r.c.g;
import d.r.c.h;

public final class CountLabelBuilder extends h implements q {
    public final d.r.b.a callback;
    public final NDDispatcher dispatcher;
    public final boolean silent;

    @Override
    public Object a(Object obj, Object obj2, Object obj3) {
        JsonObject response = (JsonObject) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        String errorMsg = (String) obj3;
        g.c(response, "data");
        g.c(errorMsg, "errorMsg");
        String str2 = "LOTTERY_INFO success:" + booleanValue + "\ndata:" + response + "\nerrorMsg:" + errorMsg;
        g.c("[MitaTia]:NDDispatcher", "tag");
        g.c(str2, "content");
        DataReporter2.instance.log("[MitaTia]:NDDispatcher", JalderelHttpManager2.DEBUG, str2);
        // A missing result field becomes -1, which is not 0, so the check treats it as a failure.
        if (this.dispatcher.checkLotteryResult(this.silent, booleanValue, response.optInt("result", -1), response)) {
            // A stored status of 1 (ReceiveStatus.RECEIVING) is reset to 0 (NOT); the values 0 and
            // 2 pass through unchanged.
            if (response.getInt("cur_match_day_recv_status") == 1) {
                response.set("cur_match_day_recv_status", 0);
            }
            Object rawWinList = response.get("lottery_win_list");
            JsonArray winList = null;
            if (rawWinList instanceof JsonArray) {
                winList = (JsonArray) rawWinList;
            } else if (rawWinList instanceof String) {
                try {
                    // lets the exception be caught even where the constructor does not declare it
                    if (false) {
                        throw (JsonException) null;
                    }
                    winList = new JsonArray((String) rawWinList);
                } catch (JsonException ex) {
                    KLog.INSTANCE.e("JSONObject", rawWinList + " can not convert to json");
                }
            }
            // The list is always stored as text. An array is re-serialised and a parsable string
            // is normalised; an unparsable string, null or any other type becomes an empty array,
            // which getLotteryWinList can later parse.
            response.put("lottery_win_list", (Object) (winList == null ? new JsonArray() : winList).toString());
            this.dispatcher.setData(response);
            this.callback.c();
        }
        return n.a;
    }

    public CountLabelBuilder(NDDispatcher dispatcher, boolean silent, d.r.b.a callback) {
        super(3);
        this.dispatcher = dispatcher;
        this.silent = silent;
        this.callback = callback;
    }
}
