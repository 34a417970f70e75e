/*
 * Adapts a raw network reply before handing it to a caller's (data, success, errorMsg) callback.
 * Failed replies and nonzero result codes pass through unchanged. Successful replies are
 * flattened, so callers read every field from one object.
 */
package app.jalderel.bridge;

import app.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class HttpResponseCallback extends Lambda implements Function3 {
    public final Function3 callback;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((JsonObject) obj, ((Boolean) obj2).booleanValue(), (String) obj3);
    }

    public HttpResponseCallback(Function3 function3) {
        super(3);
        this.callback = function3;
    }

    public Unit invoke(JsonObject rspData, boolean success, String errorMsg) {
        Intrinsics.checkNotNullParameter(rspData, "rspData");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Function3 function3 = this.callback;
        // With no wrapped callback the reply is dropped.
        if (function3 != null) {
            if (!success || rspData.getInt("result") != 0) {
                function3.invoke(rspData, Boolean.valueOf(success), errorMsg);
            } else {
                // flatten: the "data" object plus every other top-level field
                JsonObject data = rspData.getJsonObject("data");
                if (data == null) {
                    data = new JsonObject();
                }
                Iterator<String> keys = rspData.keys();
                while (keys.hasNext()) {
                    String attr = keys.next();
                    if (!Intrinsics.areEqual((Object) attr, (Object) "data")) {
                        // Top-level fields overwrite same-named keys inside data. For example,
                        // {"result":0,"msg":"ok","data":{"coin":5}} is delivered as
                        // {"coin":5,"result":0,"msg":"ok"}.
                        data.put(attr, rspData.get(attr));
                    }
                }
                function3.invoke(data, Boolean.valueOf(success), errorMsg);
            }
        }
        return Unit.INSTANCE;
    }
}
