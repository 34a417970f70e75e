/*
 * Forwards calls to the native side through the bridge module that BridgeModuleProvider supplies.
 * Each bridge method packs its string arguments into a new c_2 under fixed names. It then passes
 * that c_2 and a method name either to invoke, which returns nothing, or to invokeForResult, whose
 * string it returns. formatDate instead goes through the KRCalendarModule found on the current
 * page. The shared INSTANCE keeps no state between calls.
 */
package app.bridge2;

import app.cache.BridgeModuleProvider;
import app.util2.h;
import app.json.c_2;
import b.b.a.a.j.t;

import c.p.c.g;

public final class NativeBridge2 extends h {
    public static final NativeBridge2 INSTANCE = new NativeBridge2();

    /**
     * Only level.level, not the enum itself, is sent under "level", and nothing is read back from
     * the call.
     */
    public final void log(String tag, LogLevel level, String content) {
        g.c(tag, "tag");
        g.c(level, "level");
        g.c(content, "content");
        c_2 json = new c_2();
        g.d("tag", "name");
        json.a_3.put("tag", tag);
        json.b("level", level.level);
        g.d("content", "name");
        json.a_3.put("content", content);
        BridgeModuleProvider.INSTANCE.getBridgeModule().invoke("log", json, null);
    }

    public final String readNativeData(String dataName) {
        g.c(dataName, "dataName");
        c_2 json = new c_2();
        g.d("dataName", "name");
        json.a_3.put("dataName", dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().invokeForResult("getNativeData", json, null);
    }

    public final String jsonToPostBody(String content) {
        g.c(content, "content");
        c_2 json = new c_2();
        g.d("content", "name");
        json.a_3.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().invokeForResult("jsonToStringAsPostBody", json, null);
    }

    public final String hashContent(String content) {
        g.c(content, "content");
        c_2 json = new c_2();
        g.d("content", "name");
        json.a_3.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().invokeForResult("sha265", json, null);
    }

    /**
     * The page object is cast to t and the module found by name is cast to b.b.a.a.h.a; either
     * cast throws ClassCastException if the object has another type.
     */
    public final b.b.a.a.h.a getCalendarModule() {
        t currentPage = (t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a());
        return (b.b.a.a.h.a) currentPage.b("KRCalendarModule");
    }

    public final String formatDate(long time, String format) {
        g.c(format, "format");
        return getCalendarModule().a(time, format);
    }

    /**
     * Uses the same getNativeData method as readNativeData. The path goes under "content", and
     * dataName is a fixed value rather than a caller argument.
     */
    public final String readAssetFile(String path) {
        g.c(path, "path");
        c_2 json = new c_2();
        g.d("content", "name");
        json.a_3.put("content", path);
        g.d("dataName", "name");
        json.a_3.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule().invokeForResult("getNativeData", json, null);
    }
}
