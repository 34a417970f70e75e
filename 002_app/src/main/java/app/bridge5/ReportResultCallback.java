/*
 * Logs the outcome of a report request, together with the report params it was built with. Success
 * needs both a true transport result and "result" 0 in the reply, and is logged at DEBUG. The
 * reply arrives through ApiResponseCallback, which on success copies "result" into the data
 * object, so this check still sees 0.
 */
package app.bridge5;

import app.model.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReportResultCallback extends Lambda implements Function3 {
    public final JsonObject params;

    public ReportResultCallback(JsonObject params) {
        super(3);
        this.params = params;
    }

    @Override
    public Object invoke(Object data, Object result, Object errorMsg) {
        JsonObject data1 = (JsonObject) data;
        boolean result1 = (Boolean) result;
        String errorMsg1 = (String) errorMsg;

        if (result1 && data1.optInt("result") == 0) {
            String successMsg = "Report " + this.params + " success!";
            NativeBridge2.INSTANCE.log(
                    "JalderelReportManager",
                    LogLevel.DEBUG,
                    successMsg
            );
        } else {
            // An empty error message falls back to the whole reply text, so a non-zero server
            // result still shows what came back.
            String errorMsgValue = errorMsg1.length() == 0
                    ? data1.toString()
                    : errorMsg1;
            String errorLog = "Report " + this.params + " error: " + errorMsgValue + " !!!";
            NativeBridge2.INSTANCE.log(
                    "JalderelReportManager",
                    LogLevel.ERROR,
                    errorLog
            );
        }

        return Unit.INSTANCE;
    }
}
