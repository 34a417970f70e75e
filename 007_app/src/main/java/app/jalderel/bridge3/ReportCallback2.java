/*
 * Logs the outcome of one data report, quoting the request body it was built with: DEBUG when the
 * call succeeded with result 0, ERROR otherwise.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReportCallback2 extends Lambda<Unit> implements Function3<JsonObject, Boolean, String, Unit> {

    private static final String TAG = "JalderelReportManager";

    public ReportCallback2(JsonObject param){
        super(3);
        this.param = param;
    }

    public final JsonObject param;

    @Override
    public Unit invoke(JsonObject jsonObject, Boolean aBoolean, String s) {
        JsonObject data = jsonObject;
        boolean isSuccess = aBoolean;
        String errorMsg = s;
        if(isSuccess && data.optInt("result") == 0){
            ConfigAccessor.instance2.log(TAG, DataReporter.DEBUG, "Report " + param + " success!");
        }else {
            // An empty error message is replaced by the whole response text, so a failure with a
            // non-zero result still logs the reply.
            if(errorMsg.length() == 0)errorMsg = data.toString();
            ConfigAccessor.instance2.log(TAG, DataReporter.ERROR, "Report " + param + " error: " + errorMsg + " !!!");
        }
        return Unit.INSTANCE;
    }
}
