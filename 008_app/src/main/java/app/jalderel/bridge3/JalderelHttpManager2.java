/*
 * Builds, signs and sends JSON POST requests to game-specific service hosts. request reads the
 * native requestParams into a query string and completes the URL with the config version. It adds
 * the tmes_stoken from RoomInfoHolder to a copy of the body, signs the URL plus the post body with
 * the base info httpKey, and posts through the page's network module. Responses pass through
 * HttpResponseCallback before reaching the caller.
 */
package app.jalderel.bridge3;

import app.manager.BridgeHost;
import app.manager.NativeBridge2;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.RoomInfoHolder;
import app.module.NetworkModule;
import app.pager.PageNodeManager;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


/**
 * http manager
 */
public final class JalderelHttpManager2 {

    public static final JalderelHttpManager2 instance = new JalderelHttpManager2();

    public final String getHost(int hostType) {
        String gameId = AppInfo.companion.getInstance().getGameId();
        // Only FORMAL gets the production op host; every other code, including unknown ones, gets
        // the test host.
        if (hostType == HostType.FORMAL.code) {
            return gameId + "-op.match-service.example";
        }

        return gameId + "-op-test.match-service.example";
    }

    /**
     * Posts param to /v2/app/<gameId>/<api> on the host of the base info's hostType.
     */
    public final void requestApi(String api, com.tencent.kuikly.core.nvi.serialization.json.JSONObject param,
            kotlin.jvm.functions.Function3<? super JsonObject, ? super Boolean, ? super String, kotlin.Unit> callback) {
        // Host and path both come from AppInfo, so its base info and game id must be set before
        // any API call.
        int hostType = AppInfo.companion.getInstance().getBaseInfo().getInt("hostType");
        String path = "/v2/app/" + AppInfo.companion.getInstance().getGameId() + "/" + api;
        request(getHost(hostType), path, c.b.a.a.i.b.a.c_2.of(param), (data, success, errorMsg) -> {
            callback.invoke(data, success, errorMsg);
            return null;
        });
    }

    /**
     * Any exception, including unparsable requestParams, is printed and reported to callback as a
     * failure.
     */
    public final void request(String host, String path, JsonObject body,
            Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback) {
        String requestParams = JalderelBridge.instance.getNativeData("requestParams");
        try {
            // build url
            JsonObject paramsJson = new JsonObject(requestParams);
            String params = CommonUtilsKt.toUrlQuery(paramsJson);
            String url = buildRequestUrl(params, path);

            // build postbody
            JsonObject newBody = new JsonObject(body.toString());
            String tmesStoken = RoomInfoHolder.companion.getInstance().getDuration().getString("tmesStoken");
            newBody.put("tmes_stoken", (Object) tmesStoken);

            // The bridge's post-body form of the JSON is what gets signed, while postRequest sends
            // newBody itself; both come from the same text.
            String jsonBody = JalderelBridge.instance.toPostBody(newBody.toString());
            String requestUrl = "https://" + host + url + "&sign=" + buildSignature(url, jsonBody);

            postRequest(requestUrl, newBody, callback);

            // This log runs only after postRequest has handed the request off, so a failure while
            // sending skips it.
            String content = requestUrl;
            String tag = "JalderelHttpManager";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            JalderelBridge.instance.log(tag, LogLevel.DEBUG, content);

        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(new JsonObject(), false, e.toString());
        }
    }

    public final void postRequest(String url, JsonObject jsonBody,
            Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback) {
        // Wrapping in HttpResponseCallback gives callers the flattened data object on success
        // instead of the raw response.
        HttpResponseCallback httpResponseCallback = new HttpResponseCallback(callback);
        JsonObject headers = new JsonObject();

        Intrinsics.checkNotNullParameter("Content-Type", "name");
        headers.map.put("Content-Type", "application/json");

        Intrinsics.checkNotNullParameter("Accept", "name");
        headers.map.put("Accept", "application/json");

        NativeBridge2 nativeBridge2 = NativeBridge2.companion.getInstance();
        PageNodeManager pageNodeManager = (PageNodeManager) BridgeHost.companion.getModuleManager(nativeBridge2);
        // The network module is looked up by the name KRNetworkModule in the module manager of the
        // shared NativeBridge2, and send receives the URL, body, headers and the wrapping
        // callback.
        NetworkModule networkModule = (NetworkModule) pageNodeManager.getModule("KRNetworkModule");
        networkModule.send(url, true, jsonBody, headers, null, 10, httpResponseCallback);
    }

    /**
     * Config.json is read once and cached in AppInfo.configInfo. A blank read or a parse failure
     * leaves it null, so the next call retries. Without config the URL ends in a bare
     * "&jalderel_version=". For example, path "/p", query "a=1" and ProductVersion "2.0" give
     * "/p?a=1&jalderel_version=2.0".
     */
    public final String buildRequestUrl(String query, String path) {
        String baseUrl = path + "?" + query;

        AppInfo appInfo = AppInfo.companion.getInstance();
        // fallbackInfo is the cache; on a hit the stored object is used as it is and no file read
        // happens.
        JsonObject config = appInfo.fallbackInfo;
        if (config == null) {
            String configText = JalderelBridge.instance.readAssetFile("common/Config.json");
            if (!StringsKt.isBlank(configText)) {
                try {
                    config = new JsonObject(configText);
                    // The cache holds the converted copy, while this first call goes on with the
                    // freshly parsed object.
                    appInfo.fallbackInfo = c.b.a.a.i.b.a.c_2.of(config);
                    String configContent = "getConfig:" + config.toString();
                    String configTag = "BaseInfo";
                    Intrinsics.checkNotNullParameter(configTag, "tag");
                    Intrinsics.checkNotNullParameter(configContent, "content");
                    JalderelBridge.instance.log(configTag, LogLevel.DEBUG, configContent);
                } catch (JsonException e) {
                    config = null;
                }
            } else {
                config = null;
            }
        }
        baseUrl = baseUrl + "&jalderel_version=";

        if (config != null) {
            String content = config.toString();
            String tag = "JalderelHttpManager";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            // Config is logged at INFO on each call that has it, whether cached or freshly read.
            JalderelBridge.instance.log(tag, LogLevel.INFO, content);
            String productVersion = config.getString("ProductVersion");
            baseUrl = baseUrl + productVersion;
        }

        return baseUrl;
    }

    public final String buildSignature(String url, String body) {
        // The signed input is URL, then body, then key, joined with no separators. For example URL
        // "/p?a=1&jalderel_version=2.0" and body "{}" hash "/p?a=1&jalderel_version=2.0{}"
        // followed by the key.
        String token = url + body + AppInfo.companion.getInstance().getBaseInfo().getString("httpKey");

        // the signing key is kept out of the log
        String content = "buildToken=" + url + body;
        String tag = "JalderelHttpManager";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        JalderelBridge.instance.log(tag, LogLevel.DEBUG, content);

        return JalderelBridge.instance.sha256(token);
    }

}
