/*
 * Native bridge module registered as "TMESKRBridgeModule". It offers sync and async calls that
 * serialize params to a JSON string, plus a helper that registers key-code filters.
 */
package app.pager.base;

import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.module.BridgeModuleBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BridgeModule extends BridgeModuleBase {

    @Override
    public String getModuleName() {
        return "TMESKRBridgeModule";
    }

    public final String callSync(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        // Null params are passed on as a null string, and the result of invokeModule is returned
        // in its string form.
        String paramsString = params != null ? params.toString() : null;
        return this.invokeModule(false, method, paramsString, callback, true).toString();
    }

    public final void callAsync(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        String paramsString = params != null ? params.toString() : null;
        // Works like callSync but passes false as the last invokeModule flag and returns nothing.
        this.invokeModule(false, method, paramsString, callback, false);
    }

    public final void registerKeyCodeFilters(JsonArray keyCodeInfo) {
        JsonObject params = new JsonObject();
        // Wraps the array under "keyCodeInfos" and calls "registerKeycodeFilterList" without a
        // callback.
        params.map.put("keyCodeInfos", keyCodeInfo);
        this.callAsync("registerKeycodeFilterList", params, null);
    }
}
