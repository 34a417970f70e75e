/*
 * Handles the lottery draw response. It logs the response, marks successRef true only when the
 * call succeeded with result 0, stores the response in dataRef, and calls the two-argument
 * callback with the success value and the response only if pendingRef is already true. When
 * pendingRef is false, the response waits in dataRef, which is the state BackgroundBox checks
 * before it fires.
 */
package app.redpacket.page;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.core.util.n;
import d.r.b.q;
import d.r.c.g;
import d.r.c.h;
import d.r.c.p;

public final class LotteryResultHandler extends h implements q {
    public final d.r.b.p callback;
    public final d.r.c.q dataRef;
    public final p pendingRef;
    public final p successRef;

    @Override
    public Object a(Object obj, Object obj2, Object obj3) {
        JsonObject response = (JsonObject) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        String errorMsg = (String) obj3;
        g.c(response, "data");
        g.c(errorMsg, "errorMsg");
        String str2 = "doMitaTiaLottery  success:" + booleanValue + "\ndata:" + response + "\nerrorMsg:" + errorMsg;
        g.c("[MitaTia]:NDDispatcher", "tag");
        g.c(str2, "content");
        DataReporter2.instance.log("[MitaTia]:NDDispatcher", JalderelHttpManager2.DEBUG, str2);
        if (booleanValue) {
            // A missing result reads as -1, which leaves successRef unchanged.
            if (response.optInt("result", -1) == 0) {
                this.successRef.c = true;
            }
        }
        this.dataRef.c = response;
        if (this.pendingRef.c) {
            this.callback.a(this.successRef.c, response);
        }
        return n.a;
    }

    public LotteryResultHandler(p successRef, d.r.c.q dataRef, p pendingRef, d.r.b.p callback) {
        super(3);
        this.successRef = successRef;
        this.dataRef = dataRef;
        this.pendingRef = pendingRef;
        this.callback = callback;
    }
}
