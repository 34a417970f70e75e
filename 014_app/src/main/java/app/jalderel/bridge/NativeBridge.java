/*
 * Forwards app requests to the native host through the bridge module from BridgeModuleProvider.
 * Each request method packs its arguments into a parameter object under fixed key names and calls
 * a named native method. log and schemaRouteByNative use callNativeMethod and return nothing. The
 * string-returning methods use syncCallNativeMethod and hand back its string. Two lookups fetch
 * modules by the names KRCalendarModule and KRCodecModule; getTimeMillis asks the calendar one for
 * a time, and isWithinSecond builds a one-second gate on that time using the static
 * lastTimeMillis.
 */
package app.jalderel.bridge;

import app.jalderel.common.BridgeModuleProvider;
import b.b.a.a.h.n;
import b.b.a.a.j.t;

public final class NativeBridge extends b.b.a.a.a.h {
    /**
     * Shared by all callers and written only by isWithinSecond; it stays 0 until the first call
     * that falls outside the one-second window.
     */
    public static long lastTimeMillis;
    public static final NativeBridge INSTANCE = new NativeBridge();

    public final void log(String tag, LogLevel level, String content) {
        // A null argument never reaches the bridge: every method here that takes a string stops
        // with an exception before building its parameters.
        if (tag == null) {
            c.p.c.h.a("tag");
            throw null;
        }
        if (level == null) {
            c.p.c.h.a("level");
            throw null;
        }
        if (content == null) {
            c.p.c.h.a("content");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("tag", tag);
        // The level is sent as its value field, not as its name.
        params.b("level", level.value);
        params.a_3.put("content", content);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callNativeMethod("log", params, null);
    }

    public final String getNativeData(String dataName) {
        if (dataName == null) {
            c.p.c.h.a("dataName");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("dataName", dataName);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().syncCallNativeMethod("getNativeData", params, null);
    }

    public final String jsonToStringAsPostBody(String content) {
        if (content == null) {
            c.p.c.h.a("content");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().syncCallNativeMethod("jsonToStringAsPostBody", params, null);
    }

    public final String requestUrlSpecialProcess(String content) {
        if (content == null) {
            c.p.c.h.a("content");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().syncCallNativeMethod("requestUrlSpecialProcess", params, null);
    }

    public final void schemaRouteByNative(String schema) {
        if (schema == null) {
            c.p.c.h.a("schema");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        // The schema travels under the key content, the same key that the other single-string
        // calls use.
        params.a_3.put("content", schema);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callNativeMethod("schemaRouteByNative", params, null);
    }

    public final String hashString(String content) {
        if (content == null) {
            c.p.c.h.a("content");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("content", content);
        return BridgeModuleProvider.INSTANCE.getBridgeModule().syncCallNativeMethod("sha265", params, null);
    }

    public final b.b.a.a.h.a getCalendarModule() {
        return (b.b.a.a.h.a) ((t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a())).b("KRCalendarModule");
    }

    public final b.b.a.a.h.b_2 getCodecModule() {
        return (b.b.a.a.h.b_2) ((t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a())).b("KRCodecModule");
    }

    public final long getTimeMillis() {
        b.b.a.a.h.a calendar = getCalendarModule();
        long l = 0;
        // The calendar module is asked with 0, and 0 is also the value returned below when the
        // reply cannot be converted.
        b.b.a.a.h.a.a_2 result = (b.b.a.a.h.a.a_2) calendar.a(l);
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a("timeMillis", result.b);
        Iterable operationList = result.a;
        b.b.a.a.i.b.a.a ops = new b.b.a.a.i.b.a.a();
        // Each operation becomes its own small object of opt, field and value, and is serialized
        // to text before it is added. The operations entry therefore ends up as a serialized list
        // of strings.
        for (n operation : (Iterable<n>) operationList) {
            b.b.a.a.i.b.a.c_2 op = new b.b.a.a.i.b.a.c_2();
            op.a("opt", (Object) operation.b());
            op.b("field", operation.a().a);
            op.b("value", operation.c());
            String s = op.toString();
            ops.a_3.add(s);
        }
        params.a("operations", (Object) ops.toString());
        // The reply is turned into text and converted to a Long; when that conversion gives null,
        // the method returns 0.
        Long timeMillis = c.u.e.a(b.b.a.a.h.h.a(result.this$0, false, "method_get_time_in_millis", params.toString(), null, true, 8,
                null).toString());
        return timeMillis != null ? timeMillis.longValue() : l;
    }

    // true if less than a second passed since the last recorded time, otherwise records the new time
    public final synchronized boolean isWithinSecond() {
        long i = getTimeMillis();
        // Example: with a stored time of 10000 and a current time of 10800, the gap is 800, so the
        // call returns true and keeps the stored time. A current time of 11500 gives a gap of
        // 1500, so 11500 is stored and false is returned. A gap of exactly 1000 also counts as
        // within. Because a true result never updates the stored time, repeated calls return true
        // only until 1000 ms past the last stored time.
        if (Math.abs(i - lastTimeMillis) <= 1000) {
            return true;
        }
        lastTimeMillis = i;
        return false;
    }

    /**
     * Reuses "getNativeData" with dataName "jalderelAssetFileContent" and passes the path under
     * "content".
     */
    public final String getAssetFileContent(String path) {
        if (path == null) {
            c.p.c.h.a("path");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("content", path);
        params.a_3.put("dataName", "jalderelAssetFileContent");
        return BridgeModuleProvider.INSTANCE.getBridgeModule().syncCallNativeMethod("getNativeData", params, null);
    }
}
