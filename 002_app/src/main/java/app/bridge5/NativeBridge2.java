/*
 * Wraps calls from shared code into the host. Most methods pack their arguments into a JsonObject
 * and send it through the key-code module accessor, either with invokeAsync and no callback or
 * with invokeSync, casting the reply to String. Other methods look up named modules on the pager
 * whose id PagerContext reports as current. The calendar module among them backs the clock
 * reading, time formatting and checkTimeDrift. The static lastTimeMillis is the only value kept
 * between calls.
 */
package app.bridge5;

import app.bridge4.HostPager;
import app.jalderel.bridge5.KeyCodeBridgeModuleAccessor;
import app.manager.PagerContext;
import app.manager.PagerManager;
import app.model.json.JsonArray;
import app.model.json.JsonObject;
import app.module.BasicNode;
import app.module.InputNode;
import app.module.ModuleBase;
import app.module.Operation;
import app.module.RootNode;
import app.view.base.BaseBridge;
import kotlin.text.StringsKt;

public final class NativeBridge2 extends BaseBridge {

    /**
     * Clock reading last accepted by checkTimeDrift. It starts at 0, so the first call returns
     * false unless getTimeMillis yields a value within 1000 of 0, as its 0 fallback does.
     */
    public static long lastTimeMillis;

    public static final NativeBridge2 INSTANCE = new NativeBridge2();

    public final void log(String tag, LogLevel logLevel, String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("tag", tag);
        // The level goes in as its numeric code. The call is fire-and-forget, so nothing reports
        // whether the host logged it.
        jsonObject.putValue("level", logLevel.code);
        jsonObject.values.put("content", content);
        KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeAsync("log", jsonObject, null);
    }

    public final String getNativeData(String dataName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("dataName", dataName);
        Object result = KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeSync("getNativeData", jsonObject, null);
        return (String) result;
    }

    public final String toPostBody(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("content", content);
        Object result = KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeSync("jsonToStringAsPostBody", jsonObject, null);
        return (String) result;
    }

    public final void routeSchema(String schema) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("content", schema);
        KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeAsync("schemaRouteByNative", jsonObject, null);
    }

    public final String sha256(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("content", content);
        Object result = KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeSync("sha265", jsonObject, null);
        return (String) result;
    }

    public final RootNode getCalendarModule() {
        // The module comes from the current pager, so the casts throw ClassCastException if the
        // pager or the module is of another type.
        Object module = ((HostPager) PagerManager.INSTANCE.getPager(PagerContext.INSTANCE.currentPagerId())).getModule("KRCalendarModule");
        return (RootNode) module;
    }

    public final BasicNode getCodecModule() {
        Object module = ((HostPager) PagerManager.INSTANCE.getPager(PagerContext.INSTANCE.currentPagerId())).getModule("KRCodecModule");
        return (BasicNode) module;
    }

    public final long getTimeMillis() {
        RootNode calendarModule = getCalendarModule();
        long defaultMillis = 0L;
        // A calendar at 0L supplies a timeMillis value and a list of operations; both are
        // serialised into one JSON string for the native time call.
        RootNode.TimeInfo timeInfo = (RootNode.TimeInfo) calendarModule.newCalendar(0L);
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("timeMillis", timeInfo.timeMillis);
        JsonArray operationArray = new JsonArray();
        for (Operation operation : (Iterable<Operation>) timeInfo.operations) {
            JsonObject operationJson = new JsonObject();
            operationJson.put("opt", (Object) operation.getOpt());
            operationJson.putValue("field", operation.getField().id);
            operationJson.putValue("value", operation.getValue());
            String operationString = operationJson.toString();
            // Each operation is added as its own JSON string, and the array is then stored as a
            // string too, so the payload is nested text rather than nested objects.
            operationArray.values.add(operationString);
        }
        jsonObject.put("operations", (Object) operationArray.toString());
        // The native reply is turned to text and parsed as a long. A reply such as "12a" or an
        // empty one does not parse, and the method returns 0.
        Long nativeMillis = StringsKt.toLongOrNull(ModuleBase.callNative(timeInfo.this$0, false, "method_get_time_in_millis", jsonObject.toString(), null, true, 8, null).toString());
        return nativeMillis != null ? nativeMillis.longValue() : defaultMillis;
    }

    // True when called again within a second of the last accepted call; the reference time only moves on false.
    public final synchronized boolean checkTimeDrift() {
        long timeMillis = getTimeMillis();
        boolean withinSecond;
        // Example: with lastTimeMillis at 5000, a reading of 5800 differs by 800, so true is
        // returned and 5000 stays. A reading of 6200 differs by 1200, so it returns false and
        // becomes the new reference.
        if (Math.abs(timeMillis - lastTimeMillis) > 1000) {
            withinSecond = false;
            lastTimeMillis = timeMillis;
        } else {
            withinSecond = true;
        }
        return withinSecond;
    }

    public final InputNode getSharedPreferences() {
        Object module = ((HostPager) PagerManager.INSTANCE.getPager(PagerContext.INSTANCE.currentPagerId())).getModule("KRSharedPreferencesModule");
        return (InputNode) module;
    }

    public final String formatTime(long timeMillis, String format) {
        return getCalendarModule().format(timeMillis, format);
    }

    public final String getAssetFileContent(String path) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("content", path);
        // Reuses the getNativeData call with a fixed data name, passing the path under content.
        jsonObject.values.put("dataName", "jalderelAssetFileContent");
        Object result = KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeSync("getNativeData", jsonObject, null);
        return (String) result;
    }

    public final String appendPicVer(String url, String picVer) {
        // Examples: a blank url gives "". Url "a.png" with a blank picVer stays "a.png", and with
        // picVer "7" it becomes "a.png?picVer=7".
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        if (picVer == null || StringsKt.isBlank(picVer)) {
            return url;
        }
        return url + "?picVer=" + picVer;
    }
}
