/*
 * Builds and sends signed JSON POST requests through the native network module. postSigned reads
 * requestParams from native and turns them into a query string, then appends jalderel_version from
 * a cached config. It adds the stoken to a copy of the body, signs the url plus serialized body
 * plus httpKey, and posts through postJson, whose HttpCallback unwraps the response. post derives
 * the host from the host type and the path from the game id, while DataReporter calls postSigned
 * directly with its own host.
 */
package app.jalderel.bridge3;

import app.bridge.BridgeHost;
import app.bridge.NativeBridge2;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.TicketsHolder;
import app.module.NetworkModule;
import app.pager.PageNodeManager;
import app.util3.CoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class JalderelHttpManager {

    public static final JalderelHttpManager  instance;
    static {
        instance = new JalderelHttpManager();
    }


    /**
     * Any code other than FORMAL, including an unknown one, gets the test host.
     */
    public final String getHost(int env) {
        String gameId = AppInfo.companion.getInstance().getGameId();
        if (env == Environment2.FORMAL.code) {
            return gameId + "-op.service.example";
        }
        return gameId + "-op-test.service.example";
    }


    /**
     * Appends the query string and jalderel_version to the path, e.g. "/a" with "x=1" gives
     * "/a?x=1&jalderel_version=" plus ProductVersion. Config is read once from the asset file and
     * cached on AppInfo; if the file is blank or unparsable, config stays null and the version
     * stays empty.
     */
    public final String buildUrl(String queryString, String url) {
        AppInfo info = AppInfo.companion.getInstance();
        JsonObject config = info.config;
        // Config is reread on every call while it stays null, so a blank or unparsable file is
        // read again each time.
        if (config == null) {
            String baseInfoRes = DataReporter2.instance.readAssetFile("common/Config.json");
            if (!StringsKt.isBlank(baseInfoRes)) {
                try {
                    config = new JsonObject(baseInfoRes);
                    info.config = config;
                    String msg = "getConfig:" + config.toString();
                    DataReporter2.instance.log("BaseInfo", LogLevel.DEBUG, msg);
                } catch (JsonException ignored) {
                    config = null;
                }
            }
        }

        // The version key is always appended. With no config, the url ends in "jalderel_version=".
        url = url + "?" + queryString + "&jalderel_version=";
        if (config != null) {
            DataReporter2.instance.log("JalderelHttpManager", LogLevel.INFO, config.toString());
            url = url + config.getString("ProductVersion");
            String subStr = url;
            if (subStr != null) {
                url = subStr;
            }
        }
        return url;
    }

    /**
     * Any failure while building the request, such as unparsable requestParams, is printed and
     * reported to responseCallback as a failure.
     */
    public final void postSigned(String host, String path, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        String queryString = DataReporter2.instance.getNativeData("requestParams");
        try {
            String url = buildUrl(CoreUtils.toQueryString(new JsonObject(queryString)), path);

            // Reparsing param's text gives a separate object, so adding tmes_stoken leaves the
            // caller's param untouched.
            JsonObject body = new JsonObject(param.toString());
            String stoken = TicketsHolder.companion.getInstance().getTicketsInfo().getString("tmesStoken");
            body.put("tmes_stoken", (Object) stoken);

            String postBody = DataReporter2.instance.toPostBody(body.toString());
            // The sign covers the path-and-query url and the toPostBody text. The host appears
            // only in the final request url.
            String requestUrl = "https://" + host + url + "&sign=" + buildToken(url, postBody);

            // The body object is what gets posted, while the sign was computed on postBody.
            postJson(requestUrl, body, responseCallback);
            DataReporter2.instance.log("JalderelHttpManager", LogLevel.DEBUG, requestUrl);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception becomes a failed callback with an empty response and the exception text
            // as errorMsg. For DataReporter, ReportCallback2 then logs it as an error.
            responseCallback.invoke(new JsonObject(), false, e.toString());
        }
    }

    public final void post(String api, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        int host = AppInfo.companion.getInstance().getHostType();
        String gameId = AppInfo.companion.getInstance().getGameId();
        // Example: api "login" with game id 42 posts to /v2/app/42/login on the host for the
        // current host type.
        postSigned(getHost(host), "/v2/app/" + gameId + "/" + api, param, responseCallback);
    }


    public final void postJson(String url, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        HttpCallback callback = new HttpCallback(responseCallback);
        JsonObject header = new JsonObject();
        header.map.put("Content-Type", "application/json");
        header.map.put("Accept", "application/json");
        PageNodeManager nodeManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.companion.defaultKey());
        NetworkModule module = (NetworkModule) nodeManager.getModule("KRNetworkModule");
        // HttpCallback wraps the caller's callback, so a successful result-0 response arrives with
        // data flattened.
        module.request(url, true, param, header, null, 10, callback);
    }

    public final String buildToken(String url, String postBody) {
        // The signed text is url, then body text, then httpKey, joined with no separators, so
        // changing this order changes every sign.
        String rawData = url + postBody + AppInfo.companion.getInstance().getBaseInfo().getString("httpKey");
        DataReporter2.instance.log("JalderelHttpManager", LogLevel.DEBUG, "buildToken=" + url);
        return DataReporter2.instance.hash2(rawData);
    }
}
