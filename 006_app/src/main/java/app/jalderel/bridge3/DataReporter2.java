/*
 * Thin wrappers that pack their arguments into a JsonObject and forward them by method name to the
 * native bridge module. They either fire and forget through invoke or return a string through
 * invokeForResult. The calendar and codec modules are looked up on the default page node manager,
 * resolved through BridgeHost on every call with nothing cached. getNativeData, callNative and
 * readAssetFile all reach the same native getNativeData method and differ only in the parameters
 * they put in.
 */
package app.jalderel.bridge3;

import app.bridge.BridgeHost;
import app.bridge.NativeBridge2;
import app.json2.JsonObject;
import app.jalderel.bridge2.BridgeModuleHolder;
import app.module.CalendarModule;
import app.module.CodecModule;
import app.pager.PageNodeManager;
import app.util3.BaseObject;
import kotlin.jvm.internal.Intrinsics;

public final class DataReporter2 extends BaseObject {
    public static final DataReporter2 instance = new DataReporter2();

    /**
     * The level is sent as its integer value, e.g. LogLevel.ERROR goes out as 4.
     */
    public final void log(String tag, LogLevel level, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        params.map.put("tag", tag);
        params.putInt("level", level.value);
        params.map.put("content", content);
        BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("log", params, null);
    }

    /**
     * DataReporter and JalderelHttpManager use this for requestParams, and both parse the returned
     * string as JSON.
     */
    public final String getNativeData(String name) {
        Intrinsics.checkNotNullParameter(name, "dataName");
        JsonObject params = new JsonObject();
        params.map.put("dataName", name);
        return BridgeModuleHolder.INSTANCE.getBridgeModule().invokeForResult("getNativeData", params, null);
    }

    /**
     * Native turns the JSON text into the body string that buildToken signs in postSigned.
     */
    public final String toPostBody(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleHolder.INSTANCE.getBridgeModule().invokeForResult("jsonToStringAsPostBody", params, null);
    }

    /**
     * The schema is sent under the key content, not schema.
     */
    public final void routeSchema(String schema) {
        Intrinsics.checkNotNullParameter(schema, "schema");
        JsonObject params = new JsonObject();
        params.map.put("content", schema);
        BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("schemaRouteByNative", params, null);
    }

    /**
     * Returns the digest string computed natively by the named method. buildToken uses it as the
     * request sign.
     */
    public final String hash2(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        JsonObject params = new JsonObject();
        params.map.put("content", content);
        return BridgeModuleHolder.INSTANCE.getBridgeModule().invokeForResult("sha265", params, null);
    }

    public final CalendarModule getCalendarModule() {
        // A lookup by module name, whose result is cast. If a different type is registered under
        // that name, the cast throws ClassCastException.
        PageNodeManager nodeManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.companion.defaultKey());
        return (CalendarModule) nodeManager.getModule("KRCalendarModule");
    }

    public final CodecModule getCodecModule() {
        PageNodeManager nodeManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.companion.defaultKey());
        return (CodecModule) nodeManager.getModule("KRCodecModule");
    }

    /**
     * Unlike getNativeData, the caller supplies the whole params object, including dataName.
     */
    public final String callNative(JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "args");
        return BridgeModuleHolder.INSTANCE.getBridgeModule().invokeForResult("getNativeData", params, null);
    }

    /**
     * Delegates to the module's own formatter. DataReporter passes yyyy-MM-dd HH:mm:ss.
     */
    public final String formatTime(long timeStamp, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        CalendarModule calendarModule = getCalendarModule();
        return calendarModule.formatTime(timeStamp, format);
    }

    /**
     * Goes through the same getNativeData call, with dataName jalderelAssetFileContent and the path
     * in content.
     */
    public final String readAssetFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "path");
        JsonObject params = new JsonObject();
        params.map.put("content", fileName);
        params.map.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleHolder.INSTANCE.getBridgeModule().invokeForResult("getNativeData", params, null);
    }
}
