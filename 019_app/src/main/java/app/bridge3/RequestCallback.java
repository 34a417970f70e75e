/*
 * Adapts a network response before it reaches a caller's callback. A failed call, or one whose
 * "result" is not 0, is passed through unchanged. On success, every top-level field except "data"
 * is copied into the "data" object, or into a new object if "data" is missing, and that object is
 * passed on instead.
 */
package app.bridge3;

import app.json2.JsonObject;

import app.core.util.m;
import d.p.b.q;
import d.p.c.g;
import d.p.c.h;

import java.util.Iterator;

/**
 * 把成功响应中 "data" 以外的字段并入 "data" 后再交给回调
 */
public final class RequestCallback extends h implements q {
    public final q callback;

    public RequestCallback(q qVar) {
        super(3);
        this.callback = qVar;
    }

    @Override // d.p.b.q
    public Object a(Object obj, Object obj2, Object obj3) {
        JsonObject jsonObject = (JsonObject) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        String str = (String) obj3;
        g.c(jsonObject, "rspData");
        g.c(str, "errorMsg");
        q qVar = this.callback;
        // With no callback set, the response is dropped.
        if (qVar != null) {
            if (!booleanValue || jsonObject.getInt("result") != 0) {
                qVar.a(jsonObject, Boolean.valueOf(booleanValue), str);
            } else {
                JsonObject jsonObject3 = jsonObject.getJsonObject("data");
                if (jsonObject3 == null) {
                    // A success without "data" still gives the callback an object, holding just
                    // the top-level fields.
                    jsonObject3 = new JsonObject();
                }
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if (!g.a(next, "data")) {
                        // For example, {"result":0,"data":{"x":1}} reaches the callback as data
                        // holding x and result.
                        jsonObject3.put(next, jsonObject.get(next));
                    }
                }
                qVar.a(jsonObject3, Boolean.valueOf(booleanValue), str);
            }

            return m.a;
        }
        return m.a;
    }
}
