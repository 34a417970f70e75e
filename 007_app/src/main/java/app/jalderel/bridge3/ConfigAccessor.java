/*
 * Wraps calls into the native side: log, getNativeData, toPostBody, hash and readAsset each pack
 * their arguments into a JsonObject and hand it to the bridge module. log sends without waiting
 * for a reply, while the others return the native string result. Time comes from the calendar
 * module of the current pager. checkTimeSkew compares that time against the static lastSyncTime,
 * which all callers share through the single instance2.
 */
package app.jalderel.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.GlobalNotifyHandler;
import app.manager.BridgeHost;
import app.manager.PagerIdHolder;
import app.module.BaseModule;
import app.module.CalendarModule;
import app.module.CalendarOperation;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;
import kotlin.text.StringsKt;

public final class ConfigAccessor extends BaseNode2 {
    public static final ConfigAccessor instance2 = new ConfigAccessor();

    //单位毫秒
    public static long lastSyncTime = 0;


    ////////native数据
    public void log(String tag, DataReporter level, String content) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("tag", tag);
        arguments.put("level", level.level);
        arguments.map.put("content", content);
        GlobalNotifyHandler.INSTANCE.getBridgeModule().callNative("log", arguments, null);
    }

    public String getNativeData(String dataName) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("dataName", dataName);
        return GlobalNotifyHandler.INSTANCE.getBridgeModule().syncCallNative("getNativeData", arguments, null);
    }

    public String toPostBody(String content) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("content", content);
        return GlobalNotifyHandler.INSTANCE.getBridgeModule().syncCallNative("jsonToStringAsPostBody", arguments, null);
    }

    public String hash(String content) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("content", content);
        return GlobalNotifyHandler.INSTANCE.getBridgeModule().syncCallNative("sha265", arguments, null);
    }

    /**
     * The module is looked up on each call from whichever pager id is current at that moment, so
     * results follow the active pager.
     */
    public CalendarModule getCalendarModule() {
        return (CalendarModule) ((PageNodeManager) BridgeHost.Companion.getPager(PagerIdHolder.Companion.getCurrentPagerId())).getModule("KRCalendarModule");
    }

    public long getTimeMillis() {
        CalendarModule calendarModule = getCalendarModule();
        long defaultTime = 0L;
        // The calendar's timeMillis and its operations are serialized, each operation as a string
        // inside a JSON array, and handed to the native time method.
        CalendarModule.Calendar data = (CalendarModule.Calendar) calendarModule.newCalendar(0L);
        JsonObject json = new JsonObject();
        json.put("timeMillis", data.timeMillis);
        JsonArray jsonArray = new JsonArray();
        for (CalendarOperation operation : (Iterable<CalendarOperation>) data.operations) {
            JsonObject item = new JsonObject();
            item.put("opt", operation.getOpt());
            item.put("field", operation.getField().value);
            item.put("value", operation.getValue());
            jsonArray.list.add(item.toString());
        }
        json.put("operations", jsonArray.toString());
        // The native reply is parsed as a long; anything that is not a number yields the default
        // of 0.
        Long time = StringsKt.toLongOrNull(BaseModule.invokeNative$default(data.this$0, false, "method_get_time_in_millis", json.toString(), null, true, 8, null).toString());
        return time != null ? time : defaultTime;
    }

    /**
     * Reuses getNativeData with dataName "jalderelAssetFileContent", passing the asset path in
     * "content".
     */
    public String readAsset(String path) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("content", path);
        arguments.map.put("dataName", "jalderelAssetFileContent");
        return GlobalNotifyHandler.INSTANCE.getBridgeModule().syncCallNative("getNativeData", arguments, null);
    }

    public String formatTime(long timestamp, String format) {
        return getCalendarModule().formatTime(timestamp, format);
    }

    /**
     * Returns true while the native time stays within one second of lastSyncTime; otherwise it
     * stores the new time and returns false. Example: lastSyncTime 5000 and current 5800 gives
     * true with no update; current 6500 gives false and lastSyncTime becomes 6500.
     */
    public synchronized boolean checkTimeSkew() {
        long currentTime = getTimeMillis();
        boolean isRight = true;
        if (Math.abs(currentTime - lastSyncTime) > 1000) {
            lastSyncTime = currentTime;
            isRight = false;
        }
        return isRight;
    }


}
