/*
 * Wrappers over native services. The string helpers pack their arguments into a JsonObject and
 * issue a named bridge call, either call with no result or callForResult, which returns a string.
 * The time helpers go through the page's KRCalendarModule instead. isTimeStable keeps the last
 * sync time in a static field shared by all callers.
 */
package app.jalderel.bridge;

import app.base.pager.BridgeModuleProvider;
import app.json.JsonArray;
import app.json.JsonObject;
import app.modules.CalendarModule;
import app.modules.CalendarOperation;
import app.modules.CodecModule;
import app.modules.NativeCalls;
import app.pager.JalderelPage;
import app.runtime.JalderelRuntime;
import app.runtime.RuntimeConfig;
import app.util2.BaseModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NativeBridge2 extends BaseModule {
    public static final NativeBridge2 INSTANCE;
    /**
     * Server time, in millis, recorded by the last isTimeStable call that found the clock
     * unstable; it starts at 0.
     */
    public static long lastSyncTime;

    /**
     * The level is sent as its int value, and no callback is registered, so delivery is not
     * reported back.
     */
    public final void log(String tag, LogLevel level, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        String tagName = "tag";
        Intrinsics.checkParameterIsNotNull(tagName, "name");
        params.map.put(tagName, tag);
        params.putInt("level", level.value);
        String contentName = "content";
        Intrinsics.checkParameterIsNotNull(contentName, "name");
        params.map.put(contentName, content);
        BridgeModuleProvider.INSTANCE.getBridgeModule().call("log", params, null);
    }

    /**
     * This is the same getNativeData bridge call that getAssetFileContent uses, keyed here by
     * dataName only.
     */
    public final String getNativeData(String dataName) {
        Intrinsics.checkNotNullParameter(dataName, "dataName");
        JsonObject params = new JsonObject();
        String name = "dataName";
        Intrinsics.checkParameterIsNotNull(name, "name");
        params.map.put(name, dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForResult("getNativeData", params, null);
    }

    public final String toPostBody(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        String name = "content";
        Intrinsics.checkParameterIsNotNull(name, "name");
        params.map.put(name, content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForResult("jsonToStringAsPostBody", params, null);
    }

    /**
     * Reuses getNativeData with the fixed dataName "jalderelAssetFileContent" and puts the path
     * under "content".
     */
    public final String getAssetFileContent(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        JsonObject params = new JsonObject();
        String name = "content";
        Intrinsics.checkParameterIsNotNull(name, "name");
        params.map.put(name, path);
        String dataName = "dataName";
        Intrinsics.checkParameterIsNotNull(dataName, "name");
        params.map.put(dataName, "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForResult("getNativeData", params, null);
    }

    public final void routeBySchema(String schema) {
        Intrinsics.checkNotNullParameter(schema, "schema");
        JsonObject params = new JsonObject();
        String name = "content";
        Intrinsics.checkParameterIsNotNull(name, "name");
        params.map.put(name, schema);
        BridgeModuleProvider.INSTANCE.getBridgeModule().call("schemaRouteByNative", params, null);
    }

    /**
     * Returns the native result string unchanged, and JalderelHttpManager.signRequest uses it as
     * the request sign.
     */
    public final String sha265(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        String name = "content";
        Intrinsics.checkParameterIsNotNull(name, "name");
        params.map.put(name, content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().callForResult("sha265", params, null);
    }

    public final CalendarModule getCalendarModule() {
        Object module = ((JalderelPage) JalderelRuntime.moduleManager.resolve(RuntimeConfig.INSTANCE.getContext())).getModule("KRCalendarModule");
        return (CalendarModule) module;
    }

    public final CodecModule getCodecModule() {
        Object module = ((JalderelPage) JalderelRuntime.moduleManager.resolve(RuntimeConfig.INSTANCE.getContext())).getModule("KRCodecModule");
        return (CodecModule) module;
    }

    public final long getServerTime() {
        CalendarModule module = this.getCalendarModule();
        long fallback = 0L;
        // The calendar module supplies a time value and a list of field operations, which are
        // serialised for the native side.
        CalendarModule.TimeInfo timeInfo = (CalendarModule.TimeInfo) module.getTimeInfo(0L);
        JsonObject params = new JsonObject();
        params.put("timeMillis", timeInfo.timeMillis);
        Iterable operationList = timeInfo.operations;
        JsonArray operations = new JsonArray();
        for (CalendarOperation operation : (Iterable<CalendarOperation>) operationList) {
            JsonObject item = new JsonObject();
            item.put("opt", (Object) operation.getOpt());
            item.putInt("field", operation.getField().value);
            item.putInt("value", operation.getValue());
            String itemText = item.toString();
            // Each operation is stored as its JSON text, so the array holds strings rather than
            // nested objects.
            operations.list.add(itemText);
        }

        params.put("operations", (Object) operations.toString());
        // synchronous native call that returns the current time in millis
        Object result = NativeCalls.invokeNative(module, false, "method_get_time_in_millis", params.toString(), null, true, 8, null);
        Long time = StringsKt.toLongOrNull(result.toString());
        // A non-numeric native reply yields 0 instead of throwing.
        return time != null ? time.longValue() : fallback;
    }

    /**
     * Synchronized, so reading, comparing and updating lastSyncTime happen as one step across
     * threads.
     */
    public final synchronized boolean isTimeStable() {
        long now = getServerTime();
        boolean stable;
        // Example: with lastSyncTime 0, the first call sees a large gap, returns false and records
        // now. A call 400 ms later returns true. The field moves only on unstable results, so
        // calls keep returning true until the time is more than 1000 ms away from the recorded
        // value.
        if (Math.abs(now - lastSyncTime) > 1000) {
            stable = false;
            lastSyncTime = now;
        } else {
            stable = true;
        }
        return stable;
    }

    public final String formatTime(long timeMillis, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        return getCalendarModule().formatTime(timeMillis, format);
    }

    static {
        NativeBridge2 bridge = new NativeBridge2();
        INSTANCE = bridge;
    }
}
