/*
 * Wraps a three-argument response callback (response JSON, success flag, error message). A success
 * whose "result" is 0 is passed on as the "data" object merged with every other top-level field.
 * Any other response is forwarded unchanged, and a null callback means nothing is called.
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

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        JsonObject rspData = (JsonObject) o;
        boolean success = (Boolean) o1;
        String errorMsg = (String) o2;
        if (callback != null) {
            if (success && rspData.getInt("result") == 0) {
                // Flatten the response: the "data" object plus every other top-level field
                JsonObject data = rspData.getJsonObject("data");
                if (data == null) {
                    data = new JsonObject();
                }
                Iterator<String> keys = rspData.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!Intrinsics.areEqual((Object) key, (Object) "data")) {
                        // Top-level fields overwrite same-named keys inside data. For example,
                        // {"result":0,"data":{"a":1}} is passed on as {"a":1,"result":0}.
                        data.put(key, rspData.get(key));
                    }
                }
                callback.invoke(data, success, errorMsg);
            } else {
                callback.invoke(rspData, success, errorMsg);
            }
        }
        // Unit is returned in every case, so the wrapper itself reports nothing back to its
        // caller.
        return Unit.INSTANCE;
    }

    public HttpCallback(Function3 callback) {
        super(3);
        this.callback = callback;
    }
}
