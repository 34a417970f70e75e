/*
 * Adapts a network response callback so that successful replies reach the wrapped callback as one
 * flat JSON object, while every other reply and every failure is passed through unchanged.
 * HttpManager.sendRequest wraps each caller's callback in it.
 */
package app.bridge;

import app.json.array.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class HttpCallbackAdapter extends Lambda implements Function3 {
    public final Function3 $callback;

    public HttpCallbackAdapter(Function3 callback) {
        super(3);
        $callback = callback;
    }

    @Override
    public Object invoke(Object rspData, Object success, Object errorMsg) {
        JsonObject jsonObject = (JsonObject) rspData;
        Boolean bool = (Boolean) success;
        String message = (String) errorMsg;
        if ($callback == null) {
            return Unit.INSTANCE;
        }
        // On success the "data" object is merged with the remaining top-level fields
        if (bool && jsonObject.getInt("result") == 0) {
            JsonObject data = jsonObject.getJsonObject("data");
            if (data == null) {
                data = new JsonObject();
            }


            // Example: {"result":0,"msg":"ok","data":{"id":5}} reaches the callback as an object
            // holding id, result and msg, so callers still find "result" at top level.
            Iterator it = jsonObject.keys();

            while (it.hasNext()) {
                String key = (String) it.next();


                if (!Intrinsics.areEqual((Object) key, (Object) "data")) {
                    data.put(key, jsonObject.get(key));
                }
            }

            $callback.invoke(data, bool, message);
            return Unit.INSTANCE;
        }
        $callback.invoke(jsonObject, bool, message);
        return Unit.INSTANCE;
    }
}
