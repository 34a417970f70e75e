/*
 * Sends JSON POST requests through the host's network module and builds the signed pieces of a
 * report URL. buildUrl adds the query and a product version from a bundled config, which it loads
 * and then caches on AppInfo. buildToken hashes its two arguments together with the httpKey from
 * base info. DataReporter calls buildUrl, then buildToken on that result and the body, then
 * postJson.
 */
package app.jalderel.bridge3;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.core.framework.manager.BridgeHost;
import app.jalderel.core.framework.manager.NativeBridge2;
import app.jalderel.core.framework.module.NetworkModule;
import app.jalderel.core.framework.pager.PageNodeManager;
import app.json2.JsonException;
import app.json2.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class JalderelHttpManager {
    public static final JalderelHttpManager instance = new JalderelHttpManager();

    /**
     * The request goes through the module registered as "KRNetworkModule" on the page manager
     * resolved for the native bridge. The response is wrapped in HttpCallback, so on success the
     * caller receives the flattened data.
     */
    public final void postJson(String url, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        HttpCallback callback = new HttpCallback(responseCallback);
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");
        ((NetworkModule) ((PageNodeManager) BridgeHost.Companion.resolve(NativeBridge2.Companion.getInstance())).getModule("KRNetworkModule"))
                .request(url, true, param, headers, null, 10, callback);
    }

    /**
     * Returns path?query&jalderel_version= with ProductVersion from the bundled config appended.
     * Example: path "/a", query "x=1" gives "/a?x=1&jalderel_version=" plus the version. If the
     * config is missing or unparsable, the version stays empty.
     */
    public final String buildUrl(String query, String path) {
        AppInfo appInfo = AppInfo.companion.getInstance();
        JsonObject config = appInfo.fallbackInfo;
        if (config == null) {
            // Load the bundled config once and cache it on AppInfo
            String content = JalderelBridge.instance.readAssetFile("common/Config.json");
            // A blank file leaves config null, and because nothing is cached the asset is read
            // again on the next call.
            if (!StringsKt.isBlank(content)) {
                try {
                    // keeps the JsonException catch below valid for the compiler
                    if (false) {
                        throw (JsonException) null;
                    }
                    config = new JsonObject(content);
                    appInfo.fallbackInfo = config;
                    String message = "getConfig:" + config.toString();
                    JalderelBridge.instance.log("BaseInfo", DataReporter.DEBUG, message);
                } catch (JsonException e) {
                    // A parse failure also leaves the cache unset, so the next call retries the
                    // read.
                    config = null;
                }
            } else {
                config = null;
            }
        }
        String baseInfo = path + "?" + query + "&jalderel_version=";
        if (config != null) {
            String message = config.toString();
            JalderelBridge.instance.log("JalderelHttpManager", DataReporter.INFO, message);
            String versionedUrl = baseInfo + config.getString("ProductVersion");
            if (versionedUrl != null) {
                baseInfo = versionedUrl;
            }
        }

        return baseInfo;
    }

    public final String buildToken(String query, String path) {
        String content = query + path + AppInfo.companion.getInstance().getBaseInfo().getString("httpKey");
        String message = "buildToken=" + query + path;
        JalderelBridge.instance.log("JalderelHttpManager", DataReporter.DEBUG, message);
        return JalderelBridge.instance.hash(content);
    }
}
