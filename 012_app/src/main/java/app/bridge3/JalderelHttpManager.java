/*
 * Builds signed HTTP requests. buildUrl adds a query that ends with the product version from a
 * config. buildSign hashes the URL, body and a key through the native bridge. postRequest sends a
 * JSON POST through the current page's network module. The report code calls them in that order:
 * buildUrl, then buildSign on its result, then postRequest with the signed URL. A config that
 * parses is cached in the shared BaseInfoHolder and reused by later calls.
 */
package app.bridge3;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.manager.PageContext;
import app.manager.PagerManager;
import app.module.NetworkModule;
import app.notify.BaseInfoHolder;
import app.pager.PageNodeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class JalderelHttpManager {
    public static final JalderelHttpManager instance = new JalderelHttpManager();

    public final void postRequest(String url, JsonObject params, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> function3) {
        // RequestCallback wraps the three-argument Kotlin callback so the network module can call
        // it.
        RequestCallback totalCallback = new RequestCallback(function3);
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");
        // The module is looked up on every call from the pager of the page that is current at that
        // moment; it is not kept in a field.
        NetworkModule networkModule = (NetworkModule) ((PageNodeManager) PagerManager.INSTANCE.getPager(PageContext.Companion.getCurrentPageId())).getModule("KRNetworkModule");
        networkModule.request(url, true, params, headers, null, 10, totalCallback);
    }

    public final String buildUrl(String params, String url) {
        BaseInfoHolder holder = BaseInfoHolder.Companion.getInstance();
        JsonObject config = holder.defaultBaseInfo;
        // The asset file is read only while no cached config exists; once a parse succeeds it is
        // stored in the holder, so later calls skip the read.
        if (config == null) {
            String configStr = NativeBridge2.INSTANCE.readAssetFile("common/Config.json");
            if (!StringsKt.isBlank(configStr)) {
                try {
                    config = new JsonObject(configStr);
                    holder.defaultBaseInfo = config;
                    String obj = "getConfig:" + config.toString();
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, obj);
                } catch (Exception e) {
                    // the parser throws JsonException without declaring it
                    if (!(e instanceof JsonException)) {
                        throw e;
                    }
                    // A malformed config is dropped, so the URL ends with an empty version, and
                    // the next call tries the asset again; exceptions other than JsonException
                    // still propagate.
                    config = null;
                }
            } else {
                config = null;
            }
        }
        // The query always ends with "jalderel_version=". The version goes after it only when a
        // config exists: params "a=1", url "/x" and version "2.0" give
        // "/x?a=1&jalderel_version=2.0".
        String result = url + '?' + params + "&" + "jalderel_version" + "=";
        String productVer;
        if (config != null) {
            productVer = config.toString();
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.INFO, productVer);
            // The whole config is logged at INFO level before the version is read from it.
            productVer = config.getString("ProductVersion");
            String withVersion = result + productVer;
            if (withVersion != null) {
                result = withVersion;
            }
        }
        return result;
    }

    public final String buildSign(String url, String body) {
        // The token is the URL, then the body, then the httpKey from base info, in that order;
        // changing the order changes every signature. Only the URL is logged, not the token.
        String token = url + body + BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("httpKey");
        NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, "buildToken=" + url);
        return NativeBridge2.INSTANCE.hash2(token);
    }
}
