/*
 * Wraps calls to the native bridge module in a shared singleton. Most methods pack their arguments
 * into a JsonObject and send them by method name. Actions such as logging and routing go through
 * callAsync with no callback, while queries go through callSync and return its String result
 * directly. The module getters instead look up a named module on whichever pager PagerIdProvider
 * reports as current, so their result depends on the active page at call time.
 */
package app.bridge;

import app.json.array.JsonObject;
import app.manager.PagerIdProvider;
import app.manager.PagerManager;
import app.module.CalendarModule;
import app.module.CodecModule;
import app.pager.base.BridgeModuleProvider;
import app.view.layout.BasePage;

public final class NativeBridge2 {
    public static final NativeBridge2 INSTANCE = new NativeBridge2();

    /**
     * The enum travels as its int level field, not as its name.
     */
    public final void log(String tag, LogLevel level, String content) {
        JsonObject params = new JsonObject();
        params.map.put("tag", tag);
        params.putInt("level", level.level);
        params.map.put("content", content);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callAsync("log", params, null);
    }

    public final String getNativeData(String dataName) {
        JsonObject params = new JsonObject();
        params.map.put("dataName", dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callSync("getNativeData", params, null);
    }

    /**
     * The current pager is cast to BasePage, so a pager of another type throws ClassCastException;
     * formatTime inherits the same requirement.
     */
    public final CalendarModule getCalendarModule() {
        return (CalendarModule) ((BasePage) PagerManager.INSTANCE.getPager(PagerIdProvider.INSTANCE.currentPagerId())).getModule("KRCalendarModule");
    }

    public final CodecModule getCodecModule() {
        return (CodecModule) ((BasePage) PagerManager.INSTANCE.getPager(PagerIdProvider.INSTANCE.currentPagerId())).getModule("KRCodecModule");
    }

    /**
     * Returns whatever the native "sha265" handler produces for the content; nothing is computed
     * on this side.
     */
    public final String hash(String content) {
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callSync("sha265", params, null);
    }

    public final String jsonToStringAsPostBody(String content) {
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callSync("jsonToStringAsPostBody", params, null);
    }

    public final void schemaRoute(String schema) {
        JsonObject params = new JsonObject();
        params.map.put("content", schema);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callAsync("schemaRouteByNative", params, null);
    }

    /**
     * The caller's object is sent unchanged, so it must carry its own dataName and any other
     * fields the native side reads.
     */
    public final String getNativeData(JsonObject args) {
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callSync("getNativeData", args, null);
    }

    public final String formatTime(long timestamp, String pattern) {
        return getCalendarModule().formatTime(timestamp, pattern);
    }

    /**
     * Reuses the getNativeData channel with a fixed dataName and passes the path under "content";
     * the file text comes back as the sync result.
     */
    public final String readAssetFile(String path) {
        JsonObject params = new JsonObject();
        params.map.put("content", path);
        params.map.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callSync("getNativeData", params, null);
    }
}
