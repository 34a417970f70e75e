/*
 * Response callback for a report request that only logs the outcome, tagged JalderelReportManager.
 * It holds the report JSON it was built with so that both the success and the error log show what
 * was sent.
 */
package app.bridge3;

import app.json2.JsonObject;

import app.core.util.m;
import d.p.b.q;
import d.p.c.g;
import d.p.c.h;

/**
 * 上报请求的结果回调，只写日志
 */
public final class ReportCallback2 extends h implements q {
    public final JsonObject param;

    public ReportCallback2(JsonObject jSONObject) {
        super(3);
        this.param = jSONObject;
    }

    @Override // d.p.b.q
    public Object a(Object obj, Object obj2, Object obj3) {
        JsonObject jSONObject = (JsonObject) obj;
        boolean success = ((Boolean) obj2).booleanValue();
        String str = (String) obj3;
        g.c(jSONObject, "data");
        g.c(str, "errorMsg");

        // A report fails when the transport fails or when the response's "result" is not 0.
        if (!success || jSONObject.getInt("result") != 0) {
            // An empty errorMsg falls back to the whole response, so the log always shows some
            // detail.
            String message = (str.length() == 0) ? jSONObject.toString() : str;
            NativeBridge2.lastTimeMillis.log("JalderelReportManager", LogLevel.ERROR, ("Report " + (this.param) + " error: " + message + " !!!") );

        } else {
            NativeBridge2.lastTimeMillis.log("JalderelReportManager", LogLevel.DEBUG, ("Report " + (this.param) + " success!") );

        }

        // Returns the same m.a value on both branches.
        return m.a;
    }
}
