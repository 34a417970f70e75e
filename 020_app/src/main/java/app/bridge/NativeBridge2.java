/*
 * Thin wrappers over the bridge module from BridgeModuleProvider: each one packs its arguments
 * into a JsonObject under fixed keys and calls a native method by name. log goes through callAsync
 * with no callback and returns nothing, while the other wrappers use callSync and return its
 * string result. The calendar and memory-cache accessors resolve modules on the page that is
 * current at call time, and formatTime goes through the calendar accessor, so it follows the
 * current page too.
 */
package app.bridge;

import app.json.array.JsonObject;
import app.manager.BridgeManager;
import app.manager.PagerManager;
import app.module.CalendarModule;
import app.module.MemoryCacheModule;
import app.pager.base.BridgeModuleProvider;
import app.util.BaseBridge;
import app.view.layout.BasePage;

public final class NativeBridge2 extends BaseBridge {

    public static final NativeBridge2 INSTANCE = new NativeBridge2();

    public NativeBridge2() {
    }

    /**
     * The level is sent as the LogLevel's level field through putValue, while tag and content go
     * straight into the map.
     */
    public final void log(String tag, LogLevel level, String content) {
        JsonObject params = new JsonObject();
        params.map.put("tag", tag);
        params.putValue("level", level.level);
        params.map.put("content", content);
        BridgeModuleProvider.INSTANCE.getBridgeModule2().callAsync("log", params, null);
    }

    /**
     * Asks "getNativeData" for the data named dataName and returns the string the call gives back;
     * ReportManager2 uses it to read "requestParams".
     */
    public final String nullToEmpty(String dataName) {
        JsonObject params = new JsonObject();
        params.map.put("dataName", dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule2().callSync("getNativeData", params, null);
    }

    /**
     * Sends data under "content" to the native "jsonToStringAsPostBody" method; ReportManager2
     * signs this method's output, not the JsonObject it later sends.
     */
    public final String throwError(String data) {
        JsonObject params = new JsonObject();
        params.map.put("content", data);
        return BridgeModuleProvider.INSTANCE.getBridgeModule2().callSync("jsonToStringAsPostBody", params, null);
    }

    /**
     * The native method name "sha265" is passed exactly as written, and the string result is
     * returned unchanged; HttpManager.buildSignature uses it as the request signature.
     */
    public final String sha256(String content) {
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule2().callSync("sha265", params, null);
    }

    /**
     * The cast assumes the current page is a BasePage that has registered "KRCalendarModule".
     */
    public final CalendarModule getCalendarModule2() {
        return (CalendarModule) ((BasePage) PagerManager.INSTANCE.getPager(BridgeManager.INSTANCE.getCurrentPageId()))
                .getModule("KRCalendarModule");
    }

    public final MemoryCacheModule getMemoryCacheModule() {
        return (MemoryCacheModule) ((BasePage) PagerManager.INSTANCE.getPager(BridgeManager.INSTANCE.getCurrentPageId()))
                .getModule("KRMemoryCacheModule");
    }

    public final String formatTime(long timeMillis, String format) {
        return getCalendarModule2().formatTime(timeMillis, format);
    }

    /**
     * Uses "getNativeData" with dataName "jalderelAssetFileContent" and the asset path under
     * "content"; HttpManager reads "common/Config.json" through it.
     */
    public final String reportAndThrow(String path) {
        JsonObject params = new JsonObject();
        params.map.put("content", path);
        params.map.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule2().callSync("getNativeData", params, null);
    }
}
