/*
 * A bridge module that forwards calls to native methods, turning JSON params into strings. The
 * last flag of callNativeMethod chooses sync or async: callSync passes true and callAsync passes
 * false.
 */
package app.notify;

import app.bridge.BaseBridgeModule;
import app.json2.JsonArray;
import app.json2.JsonObject;

public final class BridgeModule extends BaseBridgeModule {
    @Override
    public String getModuleName() {
        return "TMESKRBridgeModule";
    }

    /**
     * Wraps the filter array under keyCodeInfos and sends it asynchronously with no callback.
     */
    public final void registerKeyCodeFilters(JsonArray jsonArray) {
        d.p.c.g.c(jsonArray, "keyCodeInfo");
        JsonObject jsonObject = new JsonObject();
        d.p.c.g.d("keyCodeInfos", "name");
        jsonObject.map.put("keyCodeInfos", jsonArray);
        callAsync("registerKeycodeFilterList", jsonObject, null);
    }

    /**
     * A null JSON object sends null params, and the result of the sync call is returned in its
     * string form.
     */
    public final String callSync(String method, JsonObject jsonObject, d.p.b.l<? super JsonObject, d.m> callback) {
        String params;
        if (jsonObject != null) {
            params = jsonObject.toString();
        } else {
            params = null;
        }
        return callNativeMethod(false, method, params, callback, true).toString();
    }

    public final void callAsync(String method, JsonObject jsonObject, d.p.b.l<? super JsonObject, d.m> callback) {
        String params;
        if (jsonObject != null) {
            params = jsonObject.toString();
        } else {
            params = null;
        }
        callNativeMethod(false, method, params, callback, false);
    }
}
