/*
 * Logs the outcome of a data report and quotes the request that was sent.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportCallback2 extends Lambda implements Function3<JsonObject, Boolean, String, Unit> {
    public final JsonObject request;

    public ReportCallback2(JsonObject request) {
        super(3);
        this.request = request;
    }

    @Override
    public Unit invoke(JsonObject data, Boolean success, String errorMsg) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        // Success needs both the transport flag and result 0. Anything else is logged at ERROR.
        if (success && data.getInt("result") == 0) {
            DataReporter2.instance.log("JalderelReportManager", LogLevel.DEBUG, "Report " + request + " success!");
        } else {
            String msg = errorMsg;
            // An empty errorMsg falls back to the response text, so the error line still carries
            // detail.
            if (msg.length() == 0) {
                msg = data.toString();
            }
            DataReporter2.instance.log("JalderelReportManager", LogLevel.ERROR, "Report " + request + " error: " + msg + " !!!");
        }
        return Unit.INSTANCE;
    }
}
