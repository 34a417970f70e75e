/*
 * Adapts a network response for a caller's three-argument callback. The caller gets a flattened
 * result when the request succeeded with result 0, and the raw response otherwise.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * http response callback
 */
public final class HttpResponseCallback extends Lambda implements Function3 {

    public final Function3 callback;

    @Override
    public Object invoke(Object rspObj, Object successObj, Object errorObj) {
        JsonObject rspData = (JsonObject) rspObj;
        boolean success = ((Boolean) successObj).booleanValue();
        String errorMsg = (String) errorObj;

        Intrinsics.checkNotNullParameter(rspData, "rspData");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

        Function3 callback1 = callback;
        // A null wrapped callback makes handling the response a no-op.
        if (callback1 != null) {
            JsonObject resultData = rspData;

            // on success the "data" object is flattened together with the other top-level fields
            if (success && rspData.getInt("result") == 0) {
                JsonObject data = rspData.getJsonObject("data");
                if (data == null) {
                    data = new JsonObject();
                }

                Iterator iterator = rspData.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (!Intrinsics.areEqual((Object) key, (Object) "data")) {
                        Object value = rspData.get(key);
                        data.put(key, value);
                    }
                }

                resultData = data;
            }

            callback.invoke(resultData, Boolean.valueOf(success), errorMsg);
        }
        return Unit.INSTANCE;
    }

    public HttpResponseCallback(Function3 callback) {
        super(3);
        this.callback = callback;
    }
}
