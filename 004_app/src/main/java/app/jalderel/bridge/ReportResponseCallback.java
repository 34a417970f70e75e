/*
 * Logs the outcome of a report request and quotes the payload it was built with. A transport
 * failure or a nonzero result code is logged as an error, and success is logged at debug level.
 */
package app.jalderel.bridge;

import app.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportResponseCallback extends Lambda implements Function3 {
    public final JsonObject param;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((JsonObject) obj, ((Boolean) obj2).booleanValue(), (String) obj3);
    }

    public ReportResponseCallback(JsonObject jsonObject) {
        super(3);
        this.param = jsonObject;
    }

    public Unit invoke(JsonObject data, boolean success, String errorMsg) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String tag = "JalderelReportManager";
        // HttpResponseCallback copies result to the top level when it flattens a success reply, so
        // this check can read it in every case.
        if (!success || data.getInt("result") != 0) {
            String reason;
            // When errorMsg is empty, as it is for a nonzero result from the server, the whole
            // reply is logged as the reason.
            if (errorMsg.length() == 0) {
                reason = data.toString();
            } else {
                reason = errorMsg;
            }
            String text = "Report " + this.param + " error: " + reason + " !!!";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(text, "content");
            NativeBridge2.INSTANCE.log(tag, LogLevel.ERROR, text);
        } else {
            String text = "Report " + this.param + " success!";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(text, "content");
            NativeBridge2.INSTANCE.log(tag, LogLevel.DEBUG, text);
        }
        return Unit.INSTANCE;
    }
}
