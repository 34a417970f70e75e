/*
 * Response callback for a data report that only logs the outcome under "JalderelReportManager",
 * quoting the report payload held in param.
 */
package app.bridge;

import app.json.array.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReportCallback2 extends Lambda implements Function3 {
    public final JsonObject param;

    public ReportCallback2(JsonObject jsonObject) {
        super(3);
        param = jsonObject;
    }

    @Override
    public Object invoke(Object data, Object success, Object errorMsg) {
        JsonObject jsonObject = (JsonObject) data;
        Boolean bool = (Boolean) success;
        String message = (String) errorMsg;
        // Because HttpCallbackAdapter copies top-level fields into the success data, "result" can
        // still be read here after the merge.
        if (bool && jsonObject.getInt("result") == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Report ");
            sb.append(param);
            sb.append(" success!");


            String successMsg = sb.toString();
            NativeBridge2.INSTANCE.log("JalderelReportManager", LogLevel.DEBUG, successMsg);
            return Unit.INSTANCE;
        }
        // An empty error text falls back to the raw response. For example, "" with {"result":3}
        // logs "Report {...} error: {"result":3} !!!".
        if (message.length() == 0) {
            message = jsonObject.toString();
        }
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append("Report ");
        errorBuilder.append(param);
        errorBuilder.append(" error: ");
        errorBuilder.append(message);
        errorBuilder.append(" !!!");



        String errorText = errorBuilder.toString();
        NativeBridge2.INSTANCE.log("JalderelReportManager", LogLevel.ERROR, errorText);
        return Unit.INSTANCE;
    }
}
