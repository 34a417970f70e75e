/*
 * Adapts a network response to the caller's three-argument callback and flattens the payload on
 * success.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class HttpCallback extends Lambda implements Function3 {
    public final Function3 callback;

    public HttpCallback(Function3 callback) {
        super(3);
        this.callback = callback;
    }

    @Override public Object invoke(Object o1, Object o2, Object o3) {
        JsonObject rspData = (JsonObject) o1;
        boolean success = (Boolean) o2;
        String errorMsg = (String) o3;
        Intrinsics.checkNotNullParameter(rspData, "rspData");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        final Function3 callback = this.callback;
        // With a null callback, the response is ignored.
        if (callback != null) {
            // On success the "data" object is returned with the other top-level fields merged in
            if (success && rspData.getInt("result") == 0) {
                JsonObject retData = rspData.getJsonObject("data");
                if (retData == null) {
                    retData = new JsonObject();
                }

                for (Iterator<String> iterator = rspData.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    if (!Intrinsics.areEqual((Object) key, (Object) "data")) {
                        retData.put(key, rspData.get(key));
                    }
                }

                callback.invoke(retData, success, errorMsg);
            } else {
                // Transport failures and nonzero result codes pass the raw response unchanged.
                callback.invoke(rspData, success, errorMsg);
            }
        }
        // Always returns Unit, and the callback's own return value is discarded.
        return Unit.INSTANCE;
    }
}
