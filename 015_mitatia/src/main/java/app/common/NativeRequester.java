/*
 * Builds the address from the host's httpHost, the command and every requestParams entry, lets the
 * host rewrite it, then sends the params as JSON and passes the reply on to the callback.
 */
package app.common;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NetworkModule;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import e.a.b.a.i.b.a.c;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/** The backend's commands: POST https://{baseInfo.httpHost}/{cmd}?{requestParams}; the callback gets (data, success, errorMsg). */
public final class NativeRequester {
    public static final NativeRequester INSTANCE = new NativeRequester();

    public void request(String cmd, c params, kotlin.jvm.functions.Function3 callback) {
        c query = HostBridge.INSTANCE.getNativeData("requestParams");
        StringBuilder url = new StringBuilder("https://").append(HostBridge.INSTANCE.getNativeData("baseInfo").f("httpHost")).append('/').append(cmd).append('?');
        try {
            // Each value is URL-encoded and & goes only between pairs: keys a and b give
            // a=..&b=.., and no keys leave the address ending in ?.
            for (Iterator<String> it = query.a_3.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                url.append(key).append('=').append(URLEncoder.encode(query.f(key), "UTF-8")).append(it.hasNext() ? "&" : "");
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // A null or empty answer from requestUrlSpecialProcess keeps the built address; any other
        // answer replaces it.
        String special = HostBridge.INSTANCE.call("requestUrlSpecialProcess", new c().a("content", url.toString()));
        JSONObject headers = new JSONObject().put("Content-Type", "application/json");
        new NetworkModule(BridgeManager.INSTANCE.getCurrentPager()).request(special == null || special.isEmpty() ? url.toString() : special,
                true, new JSONObject(params.toString()), headers, 10, (data, success, errorMsg) -> {
                    // The reply data is rebuilt from its string form; success and errorMsg pass
                    // through unchanged.
                    callback.invoke(new c(data.toString()), success, errorMsg);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
