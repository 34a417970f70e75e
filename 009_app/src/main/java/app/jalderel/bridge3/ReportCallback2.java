/*
 * Logs the outcome of one data report under JalderelReportManager and repeats the request payload
 * in the message. It receives replies already flattened by HttpResponseCallback. Success needs
 * both the flag and result 0; otherwise the reason is the error text, or the reply itself when
 * that text is empty.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.core.util.m;
import d.q.b.q;
import d.q.c.h;

public final class ReportCallback2 extends h implements q {
    public final JsonObject request;

    public ReportCallback2(JsonObject request) {
        super(3);
        this.request = request;
    }

    @Override
    public Object a(Object dataArg, Object successArg, Object errorArg) {
        JsonObject data  = (JsonObject) dataArg;
        boolean isSuccess = ((Boolean) successArg).booleanValue();
        String errorMsg = (String) errorArg;

        String temp;
        if (isSuccess  && data.getInt("result") == 0) {
            temp = "Report " + request + " success!";
            JalderelBridge.instance.log("JalderelReportManager", DataReporter.DEBUG, temp);
        } else {
            String errorReason;
            // A failure reported with an empty message, such as a reply whose result is non-zero,
            // logs the reply body instead.
            boolean isEmpty = errorMsg.length() == 0;
            if (isEmpty) {
                errorReason = data.toString();
            } else {
                errorReason = errorMsg;
            }

            temp = "Report " + request + " error: " + errorReason + " !!!";
            JalderelBridge.instance.log("JalderelReportManager", DataReporter.ERROR, temp);
        }

        return m.a;
    }
}
