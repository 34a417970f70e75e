/*
 * Builds the signed request URL for the bridge's HTTP calls and sends JSON requests through the
 * network module of the page that is current at call time. buildUrl appends a jalderel_version
 * query parameter, taking its value from the base info cached in BaseInfoHolder; when nothing is
 * cached it loads and caches "common/Config.json" through NativeBridge2. buildSignature hashes the
 * URL, a parameter string and the httpKey from base info through NativeBridge2.sha256.
 * ReportManager2 calls them in order: buildUrl, then buildSignature on its result, then
 * sendRequest with the signed URL.
 */
package app.bridge;

import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.manager.BridgeManager;
import app.manager.PagerManager;
import app.module.NetworkModule;
import app.pager.base.BaseInfoHolder;
import app.view.layout.BasePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class HttpManager {

    public static final HttpManager INSTANCE = new HttpManager();

    public HttpManager() {
    }

    /**
     * The Kotlin callback is wrapped in HttpCallbackAdapter before it reaches the module, and the
     * request always carries JSON Content-Type and Accept headers.
     */
    public final void sendRequest(String url, JsonObject body, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback) {
        HttpCallbackAdapter adapter = new HttpCallbackAdapter(callback);
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");

        // The page is looked up on every call, so the request goes through whichever page is
        // current when it is sent; the casts assume that page is a BasePage with a NetworkModule
        // registered as "KRNetworkModule".
        BasePage pager = (BasePage) PagerManager.INSTANCE.getPager(BridgeManager.INSTANCE.getCurrentPageId());
        NetworkModule moduleManager = (NetworkModule) pager.getModule("KRNetworkModule");
        moduleManager.request(url, true, body, headers, null, 10, adapter);
    }

    /**
     * Example: queryString "a=1" and productName "/v2/app/g/dataDictReport" give
     * "/v2/app/g/dataDictReport?a=1&jalderel_version=" with ProductVersion appended when a config is
     * available.
     */
    public final String buildUrl(String queryString, String productName) {
        BaseInfoHolder holder = BaseInfoHolder.companion.getInstance();
        JsonObject copy;
        copy = holder.baseInfo;
        if (copy == null) {
            // Load the bundled config when no base info is cached yet
            String fileContent = NativeBridge2.INSTANCE.reportAndThrow("common/Config.json");
            // Blank file content leaves copy null, so the URL gets the parameter with an empty
            // version.
            if (!StringsKt.isBlank(fileContent)) {
                try {
                    JsonObject configContentJo = new JsonObject(fileContent);
                    copy = configContentJo;
                    // Caching the parsed config in the holder means later calls skip reading the
                    // file.
                    holder.baseInfo = copy;

                    String string = "getConfig:" + copy;
                    String s = "BaseInfo";
                    NativeBridge2.INSTANCE.log(s, LogLevel.DEBUG, string);
                } catch (JsonException e) {
                    // A config that fails to parse is not cached, so the next call reads and
                    // parses the file again.
                    copy = null;
                }
            } else {
                copy = null;
            }
        }

        JsonObject config = copy;

        // The jalderel_version parameter is always present. Its value is empty when no config is
        // available.
        String url = productName + "?" + queryString + "&jalderel_version=";

        if (config != null) {
            String string = config.toString();
            String s = "JalderelHttpManager";
            NativeBridge2.INSTANCE.log(s, LogLevel.INFO, string);

            // For example, url "/p?a=1&jalderel_version=" with ProductVersion "3" becomes
            // "/p?a=1&jalderel_version=3".
            String versionedUrl = url + config.getString("ProductVersion");
            if (versionedUrl != null) {
                url = versionedUrl;
            }
        }

        return url;
    }

    public final String buildSignature(String url, String param) {
        // The hashed text is url, then param, then httpKey, with nothing between them; for url
        // "/p?a=1", param "{}" and key "k" it hashes "/p?a=1{}k". The debug log below carries only
        // url and param, so the key does not appear in it.
        String token = url + param + BaseInfoHolder.companion.getInstance().getBaseInfo().getString("httpKey");
        String buildToken = "buildToken=" + url + param;
        String s = "JalderelHttpManager";
        NativeBridge2.INSTANCE.log(s, LogLevel.DEBUG, buildToken);

        return NativeBridge2.INSTANCE.sha256(token);
    }
}
