/*
 * Sends the page's requests to the host through one bridge module. Each method builds a
 * JSONObject, serializes it and passes it with a method name to call, which hands both to
 * callNative. isRestricted parses the reply, and the shared Encoder URL-encodes text as UTF-8.
 */
package app.bridge;

import app.common.LogLevel;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.Module;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.text.StringsKt;

/** The page's calls to the host bridge: log, schema routes, the restriction flag, page data. */
public final class ReportManager2 {
    public static final ReportManager2 INSTANCE = new ReportManager2();
    private final Encoder encoder = new Encoder();

    public final String call(String method, JSONObject params) {
        // A new Module is built per call, so it targets whichever pager is current at call time.
        return new Module(BridgeManager.INSTANCE.getCurrentPager(), "TMESKRBridgeModule").callNative(method, params.toString(), null);
    }

    public final void log(String tag, LogLevel level, String content) {
        call("log", new JSONObject().put("tag", tag).put("level", level.level).put("content", content));
    }

    public final Encoder getEncoder() {
        return encoder;
    }

    public final void openUrl(String url) {
        call("schemaRouteByNative", new JSONObject().put("content", url));
    }

    /** Whether the host restricts this user (baseInfo "isRestricted" is 1). */
    public final boolean isRestricted() {
        String baseInfo = call("getNativeData", new JSONObject().put("dataName", "baseInfo"));
        // A null or blank reply, or a missing key (defaulting to 0), gives false.
        return baseInfo != null && !StringsKt.isBlank(baseInfo) && new JSONObject(baseInfo).optInt("isRestricted", 0) == 1;
    }

    /** URL-encodes page data for a schema. */
    public static final class Encoder {
        public String encode(String text) {
            try {
                // Spaces become "+", so "a b" encodes as "a+b".
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java platforms must support UTF-8, so this only wraps the checked exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
