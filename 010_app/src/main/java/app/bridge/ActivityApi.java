/*
 * Builds the backend URL from the host's baseInfo httpHost and the requestParams query, lets the
 * host rewrite it, and POSTs params as a JSON body through NetworkModule on the current pager. The
 * reply's data is rewrapped into the bundle's JSON type before the callback gets it.
 */
package app.bridge;

import app.base.Native;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NetworkModule;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/** The activity backend's commands: POST https://{baseInfo.httpHost}/{cmd}?{requestParams}; the callback gets (data, success, errorMsg). */
public final class ActivityApi {
    public static final ActivityApi INSTANCE = new ActivityApi();
    public static final ActivityApi instance = INSTANCE;

    public void request(String cmd, g.b.a.a.i.b.a.c params, kotlin.jvm.functions.Function3 callback) {
        g.b.a.a.i.b.a.c query = Native.nativeJson("requestParams");
        StringBuilder url = new StringBuilder("https://").append(Native.nativeJson("baseInfo").f("httpHost")).append('/').append(cmd).append('?');
        try {
            for (Iterator<String> it = query.a_3.keySet().iterator(); it.hasNext(); ) {
                String key = it.next();
                // Only values are URL-encoded, keys go in as they are, and "&" follows every pair
                // but the last; e.g. {a:1, b:"x y"} gives a=1&b=x+y, in the map's key order.
                url.append(key).append('=').append(URLEncoder.encode(query.f(key), "UTF-8")).append(it.hasNext() ? "&" : "");
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // The host may return a replacement URL; null or empty keeps the one built here.
        String special = Native.call("requestUrlSpecialProcess", new g.b.a.a.i.b.a.c().a("content", url.toString()));
        JSONObject headers = new JSONObject().put("Content-Type", "application/json");
        new NetworkModule(BridgeManager.INSTANCE.getCurrentPager()).request(special == null || special.isEmpty() ? url.toString() : special,
                true, new JSONObject(params.toString()), headers, 10, (data, success, errorMsg) -> {
                    callback.invoke(new g.b.a.a.i.b.a.c(data.toString()), success, errorMsg);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
