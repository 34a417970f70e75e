/*
 * Gathers the native calls the bridge3 classes rely on into one singleton. Logging, native data
 * reads, post-body conversion, hashing and asset reads each put named fields into a JsonObject and
 * go through the global bridge module; all but log return the native string result. Server time
 * comes from the current page's calendar module, and isClockStable compares it with the shared
 * static lastSyncTime to report clock jumps.
 */
package app.jalderel.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.GlobalNotifyHandler;
import app.manager.BridgeHost;
import app.manager.NativeBridge2;
import app.module.CalendarBridge;
import app.module.CalendarModule;
import app.module.CalendarOperation;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;

public final class JalderelBridge extends BaseNode2 {
    public static final JalderelBridge instance = new JalderelBridge();
    /**
     * Starts at 0 and is changed only by isClockStable, when the time has moved more than the
     * threshold.
     */
    public static long lastSyncTime;

    public final void log(String tag, DataReporter level, String content) {
        JsonObject param = new JsonObject();
        param.map.put("tag", tag);
        // The level's numeric value is sent, not its name.
        param.putInt("level", level.level);
        param.map.put("content", content);
        GlobalNotifyHandler.instance.getBridgeModule().callNative("log", param, null);
    }

    public final String getNativeData(String dataName) {
        String method = "getNativeData";
        JsonObject params = new JsonObject();
        params.map.put("dataName", dataName);
        return GlobalNotifyHandler.instance.getBridgeModule().callNativeForResult(method, params, null);
    }

    public final String toPostBody(String content) {
        String method = "jsonToStringAsPostBody";
        JsonObject param = new JsonObject();
        param.map.put("content", content);
        return GlobalNotifyHandler.instance.getBridgeModule().callNativeForResult(method, param, null);
    }

    public final String hash(String content) {
        String method = "sha265";
        JsonObject param = new JsonObject();
        param.map.put("content", content);
        return GlobalNotifyHandler.instance.getBridgeModule().callNativeForResult(method, param, null);
    }

    public final CalendarModule getCalendarModule() {
        PageNodeManager pageManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.instance.getCurrentPagerId());
        CalendarModule calendarModule = (CalendarModule) pageManager.getModule("KRCalendarModule");
        return calendarModule;
    }

    public final long fetchServerTime() {
        CalendarModule calendarModule = getCalendarModule();
        long defaultTime = 0L;

        CalendarModule.TimeInfo timeInfo = (CalendarModule.TimeInfo) calendarModule.getTimeInfo(0L);

        JsonObject baseInfo = new JsonObject();
        baseInfo.put((String) "timeMillis", timeInfo.timeMillis);
        Iterable operations = (Iterable) timeInfo.operations;
        JsonArray array = new JsonArray();

        for (Object obj : operations) {
            CalendarOperation callOption = (CalendarOperation) obj;
            JsonObject operation = new JsonObject();
            operation.put("opt", callOption.getOpt());
            operation.putInt("field", callOption.getField().id);
            operation.putInt("value", callOption.getValue());
            String jsonStr = operation.toString();
            // Each operation is stored as JSON text rather than as an object, and the whole array
            // is then stored in baseInfo as text too, so the operations field is text nested
            // inside text.
            array.list.add(jsonStr);
        }

        String jsonStr = array.toString();
        baseInfo.put("operations", jsonStr);
        String params = baseInfo.toString();

        String result = CalendarBridge.callMethod(
                timeInfo.calendarModule,
                false,
                "method_get_time_in_millis",
                params,
                null,
                true,
                8,
                null).toString();

        Long serverTime = d.w.e.a(result);
        // A result that does not convert to a number yields 0 rather than an exception.
        if (serverTime == null) {
            return defaultTime;
        }

        long value = serverTime.longValue();
        return value;
    }

    /**
     * synchronized makes the read, compare and update of lastSyncTime one step across threads.
     * With lastSyncTime 0 and a server time of 5000 the difference is 5000, so it stores 5000 and
     * returns false; a call at 5600 then differs by 600 and returns true without updating.
     */
    public final synchronized boolean isClockStable() {
        long serverTime = fetchServerTime();
        long diff = Math.abs(serverTime - lastSyncTime);
        // 阈值，毫秒为单位
        long threshold = 1000;
        if (diff > threshold) {
            lastSyncTime = serverTime;
            return false;
        } else {
            return true;
        }
    }

    public final String formatTime(long fetchServerTime, String format) {
        return getCalendarModule().formatTime(fetchServerTime, format);
    }

    /**
     * Uses the same native method as getNativeData, with a fixed data name and the asset path in
     * the content field.
     */
    public final String readAssetFile(String path) {
        String method = "getNativeData";
        JsonObject param = new JsonObject();
        param.map.put("content", path);
        param.map.put("dataName", "jalderelAssetFileContent");
        return GlobalNotifyHandler.instance.getBridgeModule().callNativeForResult(method, param, null);
    }
}
