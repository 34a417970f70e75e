/*
 * Relays calls from the page to native code. Most methods put named fields in a JsonObject and
 * hand it to the bridge module: through send when no answer is used (log), or through request when
 * a string comes back (native data, post body, hash, asset contents). The calendar methods instead
 * call the current page's KRCalendarModule. The other classes share the single instance
 * lastTimeMillis.
 */
package app.bridge3;

import app.host.BridgeHost;
import app.host.Platform;
import app.json2.JsonObject;
import app.modules.CalendarModule;
import app.notify.BridgeModuleProvider;
import app.page.PageNodeManager;
import app.util3.BaseNode2;

import d.p.c.g;

/**
 * desc: native接口中转,封装个module的实例
 */
public final class NativeBridge2 extends BaseNode2 {

    /**
     * Shared instance that JalderelHttpManager, PageCloser, ReportManager2 and the callbacks use
     * for logging and native lookups.
     */
    public static final NativeBridge2 lastTimeMillis  = new NativeBridge2();

    public final void log(String tag, LogLevel level, String content) {
        g.c(tag, "tag");
        g.c(level, "level");
        g.c(content, "content");
        JsonObject jsonObject = new JsonObject();
        g.d("tag", "name");
        jsonObject.map.put("tag", tag);
        // The level is sent as its numeric code rather than its name.
        jsonObject.putInt("level", level.code);
        g.d("content", "name");
        jsonObject.map.put("content", content);

        // Sent with send, so the caller gets nothing back.
        BridgeModuleProvider.instance.getBridgeModule().send("log", jsonObject, null);

    }



    public final String getNativeData(String str) {
        g.c(str, "dataName");
        JsonObject jsonObject = new JsonObject();
        g.d("dataName", "name");
        jsonObject.map.put("dataName", str);

        // Returns the native value named by dataName; ReportManager2 reads "requestParams" here
        // and parses it as JSON.
        return BridgeModuleProvider.instance.getBridgeModule().request("getNativeData", jsonObject, null);

    }

    public final String jsonToPostBody(String str) {
        g.c(str, "content");
        JsonObject jsonObject = new JsonObject();
        g.d("content", "name");
        jsonObject.map.put("content", str);

        // ReportManager2 signs the returned string, while the request itself carries the
        // JsonObject.
        String result = BridgeModuleProvider.instance.getBridgeModule().request("jsonToStringAsPostBody", jsonObject, null);
        return result;


    }

    public final String hash(String str) {
        g.c(str, "content");
        JsonObject jsonObject = new JsonObject();
        g.d("content", "name");
        jsonObject.map.put("content", str);

        // buildSign uses this as its signature.
        String result = BridgeModuleProvider.instance.getBridgeModule().request("sha265", jsonObject, null);
        return result;



    }

    public final CalendarModule getCalendarModule() {
        // The module is looked up from the current pager on every call and is not cached.
        Object module = ((PageNodeManager) BridgeHost.Companion.getPager(Platform.Companion.getPagerId())).getModule("KRCalendarModule");
        return (CalendarModule) module;
    }

    public final String formatTime(long timeInMills, String pattern) {
        g.c(pattern, "format");
        return getCalendarModule().format(timeInMills, pattern);



    }

    public final String readAssetFile(String str) {
        g.c(str, "path");
        JsonObject jsonObject = new JsonObject();
        g.d("content", "name");
        // The path travels under "content", while dataName selects jalderelAssetFileContent in
        // getNativeData.
        jsonObject.map.put("content", str);

        g.d("dataName", "name");
        jsonObject.map.put("dataName",  "jalderelAssetFileContent");

        // Goes through the same getNativeData request as getNativeData, but it also carries the
        // path.
        String result = BridgeModuleProvider.instance.getBridgeModule().request("getNativeData", jsonObject, null);

        return result;


    }
}
