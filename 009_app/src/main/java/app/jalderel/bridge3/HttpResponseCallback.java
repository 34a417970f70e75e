/*
 * Wraps another callback so that a successful reply with result 0 arrives flattened: the data
 * object, or a new empty one, also receives every other top-level field. Any other reply is passed
 * on unchanged, and a null callback means nothing is forwarded.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.core.util.m;
import d.q.b.q;
import d.q.c.h;

import java.util.Iterator;

public final class HttpResponseCallback extends h implements q {
    public final q callback;

    public HttpResponseCallback(q callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public Object a(Object rspArg, Object successArg, Object errorArg) {
        JsonObject rspData = (JsonObject) rspArg;
        boolean success = ((Boolean) successArg).booleanValue();
        String errorMsg = (String) errorArg;

        if (callback != null) {
            String result;
            // When success is false, the result field is not read.
            if (success && rspData.getInt("result") == 0) {
                // 将 data 以外的字段并入 data 后回调
                result = "data";
                JsonObject merged = rspData.getJsonObject(result);
                if (merged == null) {
                    merged = new JsonObject();
                }

                Iterator keys = rspData.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (!result.equals(key)) {
                        // For example, {"result":0,"data":{"x":1},"msg":"ok"} is forwarded as
                        // {"x":1,"result":0,"msg":"ok"}; a top-level key that also exists inside
                        // data replaces the inner value.
                        merged.put(key, rspData.get(key));
                    }
                }
                callback.a(merged, success, errorMsg);
            } else {
                callback.a(rspData, success, errorMsg);
            }
        }

        return m.a;
    }
}
