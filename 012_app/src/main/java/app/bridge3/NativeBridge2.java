/*
 * Wraps calls to the native side. Most methods pack their arguments into a JsonObject and pass it
 * by method name to the shared bridge module, through call when there is no reply or callForString
 * for a string reply. The time helpers go through the calendar module of the current page instead.
 * checkTimeDrift compares the time they return with the static lastTimeMillis while holding the
 * class lock.
 */
package app.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.manager.PageContext;
import app.manager.PagerManager;
import app.module.CalendarBridgeKt;
import app.module.CalendarModule;
import app.module.CalendarOperation;
import app.notify.BridgeModuleProvider;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;
import kotlin.text.StringsKt;

import java.util.Iterator;

// Interact with native code
public final class NativeBridge2 extends BaseNode2 {
    public static final NativeBridge2 INSTANCE = new NativeBridge2();
    /**
     * Reference time for checkTimeDrift. It starts at zero and changes only when a check finds a
     * drift above 1000.
     */
    public static long lastTimeMillis;

    public final void log(String tag, LogLevel level, String content) {
        JsonObject params = new JsonObject();
        params.map.put("tag", tag);
        // The level is sent as its numeric code, not its name.
        params.putInt("level", level.code);
        params.map.put("content", content);
        BridgeModuleProvider.INSTANCE.getBridgeModule().call("log", params, null);
    }

    public final String getNativeData(String dataName) {
        JsonObject params = new JsonObject();
        params.map.put("dataName", dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForString("getNativeData", params, null);
    }

    public final String jsonToPostBody(String content) {
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForString("jsonToStringAsPostBody", params, null);
    }

    public final void hash(String schema) {
        JsonObject params = new JsonObject();
        params.map.put("content", schema);
        BridgeModuleProvider.INSTANCE.getBridgeModule().call("schemaRouteByNative", params, null);
    }

    public final String hash2(String content) {
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        // Sends content to the native method named sha265 and returns its string result, which
        // buildSign uses as the signature.
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForString("sha265", params, null);
    }

    public final CalendarModule getCalendarModule() {
        return (CalendarModule) ((PageNodeManager) PagerManager.INSTANCE.getPager(PageContext.Companion.getCurrentPageId())).getModule("KRCalendarModule");
    }

    /**
     * Returns a time in milliseconds, whatever its name. The calendar's time data and its list of
     * operations are sent to the native calendar method, and the reply is parsed as a long.
     */
    public final long getCodecModule() {
        CalendarModule calendarModule = getCalendarModule();
        CalendarModule.TimeData time = (CalendarModule.TimeData) calendarModule.getTimeData(0L);
        JsonObject params = new JsonObject();
        params.putLong("timeMillis", time.timeMillis);
        Iterable<CalendarOperation> operations = time.operations;
        JsonArray opList = new JsonArray();
        Iterator<CalendarOperation> op = operations.iterator();
        while (op.hasNext()) {
            JsonObject optJson = new JsonObject();
            CalendarOperation opt = op.next();
            // Each operation becomes a JSON object string holding its opt, its field code and its
            // value; the array holds these strings, not nested objects.
            optJson.set("opt", opt.getOpt());
            optJson.putInt("field", opt.getField().code);
            optJson.putInt("value", opt.getValue());
            opList.values.add(optJson.toString());
        }
        params.set("operations", opList.toString());
        Object result = CalendarBridgeKt.callMethod$default(time.this$0, false, "method_get_time_in_millis", params.toString(), null, true, 8, null);
        Long value = StringsKt.toLongOrNull(result.toString());
        // A reply that is not a whole number gives 0.
        return value != null ? value : 0L;
    }

    public final synchronized boolean checkTimeDrift() {
        long currentTime = getCodecModule();
        long drift = Math.abs(currentTime - lastTimeMillis);
        // Example: with last 5000, a time of 5800 gives drift 800, so the result is true and last
        // stays 5000. A time of 6200 gives drift 1200, so the result is false and last becomes
        // 6200.
        boolean normal = drift <= 1000L;
        if (!normal) {
            lastTimeMillis = currentTime;
        }
        return normal;
    }

    public final String formatTime(long timeMillis, String format) {
        return getCalendarModule().formatTime(timeMillis, format);
    }

    public final String readAssetFile(String path) {
        JsonObject params = new JsonObject();
        params.map.put("content", path);
        // Asset contents are fetched through getNativeData, with the path in content and a fixed
        // data name.
        params.map.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForString("getNativeData", params, null);
    }

    public final String appendPicVer(String url, String routerParams) {
        // A null or blank url gives an empty string, and a blank routerParams returns the url
        // unchanged. Otherwise "a.png" with "3" gives "a.png?picVer=3".
        if (url != null && !StringsKt.isBlank(url)) {
            if (routerParams == null || StringsKt.isBlank(routerParams)) {
                return url;
            }
            return url + "?" + "picVer" + "=" + routerParams;
        } else {
            return "";
        }
    }
}
