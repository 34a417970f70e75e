/*
 * Bridge module named "TMESKRBridgeModule" that wraps native calls. Params are turned into a JSON
 * string before reaching callNative, and null params pass null.
 */
package app.pager.base;

import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.module.BridgeModuleBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalNotifyManager extends BridgeModuleBase {
    @Override
    public String moduleName() {
        return "TMESKRBridgeModule";
    }

    /**
     * Wraps the array under "keyCodeInfos" and sends it to the native "registerKeycodeFilterList"
     * method without a callback.
     */
    public final void registerKeyCodeInfo(JsonArray keyCodeInfo) {
        Intrinsics.c(keyCodeInfo, "keyCodeInfo");
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("keyCodeInfos", keyCodeInfo);
        callModule("registerKeycodeFilterList", jsonObject, null);
    }

    /**
     * Differs from callModule only in the final callNative flag, and it returns callNative's
     * result converted with toString.
     */
    public final String callForResult(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        return callNative(false, method, params != null ? params.toString() : null, callback, true).toString();
    }

    public final void callModule(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        callNative(false, method, params != null ? params.toString() : null, callback, false);
    }
}
