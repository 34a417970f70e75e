/*
 * Bridge module, named by getModuleName, that forwards calls to native. callAsync and
 * callNativeForResult both turn params into a JSON string, or pass null, before calling
 * callNative. They differ in the last flag and in whether the result is returned as a string.
 * registerKeyCodeFilter wraps a key-code list under "keyCodeInfos" and sends it to
 * registerKeycodeFilterList asynchronously with no callback.
 */
package app.jalderel.bridge2;

import app.core.ui.base.module.BridgeModule;
import app.json2.JsonArray;
import app.json2.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyCodeBridgeModule extends BridgeModule {
    public final void registerKeyCodeFilter(JsonArray keyCodeInfo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("keyCodeInfos", keyCodeInfo);
        // Fire-and-forget: a null callback means no reply is handled.
        callAsync("registerKeycodeFilterList", jsonObject, null);
    }

    public final String callNativeForResult(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        return callNative(false, method, params != null ? params.toString() : null, callback, true).toString();
    }

    public final void callAsync(String method, JsonObject params, Function1<? super JsonObject, Unit> callback) {
        callNative(false, method, params != null ? params.toString() : null, callback, false);
    }

    @Override
    public String getModuleName() {
        return "TMESKRBridgeModule";
    }
}
