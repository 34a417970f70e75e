/*
 * Native module that sends an action and its JSON arguments to the native side, either blocking or
 * not. It also registers the list of key codes to filter.
 */
package app.jalderel.bridge5;

import app.model.json.JsonArray;
import app.model.json.JsonObject;
import app.module.NativeNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyCodeBridgeModule extends NativeNode {
    public KeyCodeBridgeModule() {
    }

    public final void registerKeyCodeFilterList(JsonArray keyCodeInfo) {
        Intrinsics.checkNotNullParameter(keyCodeInfo, "keyCodeInfo");
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("keyCodeInfos", keyCodeInfo);
        // Sent without a callback, so the caller learns nothing of the outcome.
        invokeAsync("registerKeycodeFilterList", jsonObject, null);
    }

    @Override // app.module.NativeNode
    public String moduleName() {
        // This is the name that KeyCodeBridgeModuleAccessor passes to getModule.
        return "TMESKRBridgeModule";
    }

    public final String invokeSync(String action, JsonObject data, Function1<? super JsonObject, Unit> callback) {
        // A null data argument is passed on as a null string, not as the text "null".
        return callNative(false, action, data != null ? data.toString() : null, callback, true).toString();
    }

    public final void invokeAsync(String action, JsonObject data, Function1<? super JsonObject, Unit> callback) {
        callNative(false, action, data != null ? data.toString() : null, callback, false);
    }
}
