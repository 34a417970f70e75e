/*
 * Logs the outcome of one data report and keeps the posted request body, so each log line names
 * the report it belongs to.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * report callback
 */
public final class ReportCallback2 extends Lambda implements Function3 {
    public final JsonObject report;

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        JsonObject data = (JsonObject) obj1;
        boolean success = ((Boolean) obj2).booleanValue();
        String errorMsg = (String) obj3;

        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

        // HttpResponseCallback copies result into the flattened data, so a successful report still
        // reads 0 here.
        if (!success || data.getInt("result") != 0) {
            // An empty errorMsg is replaced by the response text, so failures signalled only by a
            // nonzero result still show the server's reply.
            boolean shouldUseData = errorMsg.length() == 0 ? true : false;
            if (shouldUseData) {
                errorMsg = data.toString();
            }

            StringBuilder sb = new StringBuilder();
            sb.append("Report ");
            // The report JsonObject is appended through its string form, so the whole posted body
            // appears in the log.
            sb.append(report);
            sb.append(" error: ");
            sb.append(errorMsg);
            sb.append(" !!!");

            String tag = "JalderelReportManager";
            String content = sb.toString();
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            JalderelBridge.instance.log(tag, LogLevel.ERROR, content);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Report ");
            sb.append(report);
            sb.append(" success!");

            String tag = "JalderelReportManager";
            String content = sb.toString();
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            JalderelBridge.instance.log(tag, LogLevel.DEBUG, content);
        }
        return Unit.INSTANCE;
    }

    public ReportCallback2(JsonObject reportParam) {
        super(3);
        report = reportParam;
    }
}
