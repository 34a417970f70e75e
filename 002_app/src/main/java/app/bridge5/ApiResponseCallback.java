/*
 * Wraps a three-argument callback so that a successful network reply is reshaped before it reaches
 * the caller. A reply counts as success only when the transport result is true and its "result"
 * field is 0. In that case the "data" object gets every other top-level field merged in, and the
 * merged object is passed on. Otherwise the raw reply is passed through unchanged. When the
 * wrapped callback is null, nothing is called.
 */
package app.bridge5;

import app.model.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ApiResponseCallback extends Lambda implements Function3 {
    public final Function3 callback;

    public ApiResponseCallback(Function3 callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object rspData, Object result, Object errorMsg) {
        JsonObject rspData1 = (JsonObject) rspData;
        boolean result1 = (Boolean) result;
        String errorMsg1 = (String) errorMsg;

        if (this.callback != null) {
            boolean isSuccess = result1 && rspData1.optInt("result") == 0;

            if (isSuccess) {
                JsonObject dataJson = rspData1.optJsonObject("data");
                if (dataJson == null) {
                    dataJson = new JsonObject();
                }

                Iterator<String> keys = rspData1.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Top-level keys overwrite same-named keys inside data. For example,
                    // {result:0, data:{a:1}} is delivered as {a:1, result:0}.
                    if (!"data".equals(key)) {
                        dataJson.put(key, rspData1.opt(key));
                    }
                }

                this.callback.invoke(dataJson, result1, errorMsg1);
            } else {
                this.callback.invoke(rspData1, result1, errorMsg1);
            }
        }

        return Unit.INSTANCE;
    }
}
