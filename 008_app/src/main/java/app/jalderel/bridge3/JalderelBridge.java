/*
 * Forwards logging, native data lookups, post-body conversion, hashing and schema routing to the
 * bridge module as named calls, each carrying a small JSON object, and returns the call's string
 * result where one is expected. Time queries go through the calendar module, which is looked up by
 * name on the page node manager. A shared static timestamp lets isTimeSynced tell whether two
 * readings fall within a second of each other. Both singleton fields refer to the same object.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.jalderel.bridge2.BridgeModuleHolder;
import app.manager.BridgeHost;
import app.manager.NativeBridge2;
import app.module.CalendarModule;
import app.module.CodecModule;
import app.module.ModuleHelper;
import app.module.Operation;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;
import kotlin.text.StringsKt;

public final class JalderelBridge extends BaseNode2 {
    /**
     * Shared by every caller. It stays 0 until isTimeSynced records a reading, and resetSyncTime
     * sets it back to 0.
     */
    public static long lastSyncTime;
    public static final JalderelBridge instance = new JalderelBridge();
    public static final JalderelBridge INSTANCE = instance;

    /**
     * Sends the level's numeric code rather than the enum itself, and expects no reply.
     */
    public final void log(String tag, LogLevel level, String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("tag", tag);
        jsonObject.putInt("level", level.level);
        jsonObject.map.put("content", content);
        BridgeModuleHolder.INSTANCE.getBridgeModule2().call("log", jsonObject, null);
    }

    public final String getNativeData(String dataName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("dataName", dataName);
        return BridgeModuleHolder.INSTANCE.getBridgeModule2().callForResult("getNativeData", jsonObject, null);
    }

    public final String toPostBody(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("content", content);
        return BridgeModuleHolder.INSTANCE.getBridgeModule2().callForResult("jsonToStringAsPostBody", jsonObject, null);
    }

    public final void hash(String schema) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("content", schema);
        BridgeModuleHolder.INSTANCE.getBridgeModule2().call("schemaRouteByNative", jsonObject, null);
    }

    public final String sha256(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("content", content);
        return BridgeModuleHolder.INSTANCE.getBridgeModule2().callForResult("sha265", jsonObject, null);
    }

    /**
     * Looks up the module by name on the bridge of the current native instance. The cast assumes
     * the module registered under that name has this type.
     */
    public final CalendarModule getCalendarModule2() {
        return (CalendarModule) ((PageNodeManager) BridgeHost.companion.getBridge(NativeBridge2.companion.getInstance())).getModule("KRCalendarModule");
    }

    public final CodecModule getCodecModule() {
        return (CodecModule) ((PageNodeManager) BridgeHost.companion.getBridge(NativeBridge2.companion.getInstance())).getModule("KRCodecModule");
    }

    // Asks the native calendar module for the current time in milliseconds
    public final long getTimeMillis() {
        CalendarModule calendarModule = getCalendarModule2();
        long defaultTime = 0L;
        // The result carries a base time, a list of pending field operations and the module that
        // owns them.
        CalendarModule.TimeResult fetchTimeResult = (CalendarModule.TimeResult) calendarModule.fetchTimeResult(0L);
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("timeMillis", fetchTimeResult.timeMillis);
        Iterable operations = fetchTimeResult.operations;
        c.b.a.a.i.b.a.a jsonArray = new c.b.a.a.i.b.a.a();
        for (Operation operation : (Iterable<Operation>) operations) {
            JsonObject jsonObject2 = new JsonObject();
            jsonObject2.put("opt", (Object) operation.getOpt());
            jsonObject2.putInt("field", operation.getField().code);
            jsonObject2.putInt("value", operation.getValue());
            // Each operation is stored as its own JSON text, so the operations entry ends up as a
            // string holding JSON strings.
            jsonArray.list.add(jsonObject2.toString());
        }
        jsonObject.put("operations", (Object) jsonArray.toString());
        // The owner's answer is turned into text and parsed. Anything that is not a whole number,
        // such as an empty reply, gives null, and the method then returns 0.
        Long timeMillis = StringsKt.toLongOrNull(ModuleHelper.callModule$default(fetchTimeResult.getOwner(), false, "method_get_time_in_millis", jsonObject.toString(), null, true, 8, null).toString());
        return timeMillis != null ? timeMillis.longValue() : defaultTime;
    }

    // True when the current time is within a second of the last recorded one; otherwise records it
    public final synchronized boolean isTimeSynced() {
        boolean z;
        long timeMillis = getTimeMillis();
        z = true;
        // Example: with lastSyncTime at 0, a reading of 5000 is out of range, so the method
        // returns false and records 5000. A later reading of 5400 is within range and returns true
        // without moving the anchor. The window therefore stays fixed to the last out-of-range
        // reading.
        if (Math.abs(timeMillis - lastSyncTime) > 1000) {
            z = false;
            lastSyncTime = timeMillis;
        }
        return z;
    }

    public final void resetSyncTime() {
        lastSyncTime = 0L;
    }

    public final String formatTime(long j, String format) {
        return getCalendarModule2().formatTime(j, format);
    }

    /**
     * Reuses the getNativeData call with a fixed data name and passes the path as content.
     */
    public final String readAssetFile(String path) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("content", path);
        jsonObject.map.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleHolder.INSTANCE.getBridgeModule2().callForResult("getNativeData", jsonObject, null);
    }

    /**
     * Example: ("a.png", "3") gives "a.png?picVer=3". A blank or null picVer returns the url
     * unchanged. A null or blank url gives an empty string whatever picVer is.
     */
    public final String appendPicVer(String url, String picVer) {
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        if (picVer == null || StringsKt.isBlank(picVer)) {
            return url;
        }
        return url + "?picVer=" + picVer;
    }
}
