/*
 * Adapts a network response before passing it on. A successful response with result 0 is
 * flattened, so the callback sees the "data" object with the other top-level fields merged in; any
 * other response is forwarded unchanged.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class HttpResponseCallback extends Lambda<Unit> implements Function3<JsonObject, Boolean, String, Unit> {
    public final Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback;
    public HttpResponseCallback(Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback){
        super(3);
        this.callback = callback;
    }

    @Override
    public Unit invoke(JsonObject jsonObject, Boolean aBoolean, String s) {
        JsonObject rspData = jsonObject;
        boolean isSuccess = aBoolean;
        String errorMsg = s;
        // With no wrapped callback the response is dropped.
        if(callback != null){
            if(isSuccess && rspData.optInt("result") == 0){
                JsonObject data = rspData.optJsonObject("data");
                if (data == null) {
                    data = new JsonObject();
                }
                // Example: {"result":0,"msg":"ok","data":{"x":1}} reaches the callback as
                // {"x":1,"result":0,"msg":"ok"}; a top-level key also present inside data
                // overwrites it.
                Iterator<String> iterator = rspData.keys();
                while (iterator.hasNext()) {
                    String entry = iterator.next();
                    //过滤data
                    if (!"data".equals(entry)) {
                        data.put(entry, rspData.opt(entry));
                    }
                }
                callback.invoke(data, isSuccess, errorMsg);
            }else {
                callback.invoke(rspData,isSuccess,errorMsg);
            }
        }
        return Unit.INSTANCE;
    }

}
