/*
 * Builds, signs and sends JSON POST requests for the app's services. postWithParams is the entry
 * point. It turns the native "requestParams" into a query string and has buildUrl add the path and
 * product version. It then signs that URL part together with the serialized body through
 * buildSignature and hands the final URL to sendRequest, which posts through the current page's
 * network module. The config that buildUrl reads is shared on BaseInfoHolder.extraInfo, so the
 * asset file is read again on each call until one parse succeeds.
 */
package app.bridge;

import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.manager.BridgeContext;
import app.manager.PageRegistry;
import app.module.NetworkModule;
import app.pager.base.BaseInfoHolder;
import app.pager.base.UiInfoStore;
import app.util.MiscUtilKt;
import app.view.layout.BasePage;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;


public final class HttpManager {
    public static final HttpManager INSTANCE = new HttpManager();

    /**
     * Returns a host only, without scheme or path: the "-op" host when i equals
     * HostType.FORMAL.value, and the "-op-test" host for any other value.
     */
    public final String getBaseUrl(int i) {
        String gameId = BaseInfoHolder.Companion.getInstance().getGameId();


        return i == HostType.FORMAL.value ? gameId + "-op.service.example" : gameId + "-op-test.service.example";
    }

    /**
     * The config is cached on the holder only after a successful parse. Missing or bad config
     * leaves jalderel_version empty, as in "/p?a=1&jalderel_version=".
     */
    public final String buildUrl(String query, String path) {
        BaseInfoHolder baseInfoHolder = BaseInfoHolder.Companion.getInstance();
        JsonObject fallbackInfo = baseInfoHolder.extraInfo;
        if (fallbackInfo == null) {
            String config = NativeBridge2.INSTANCE.readAssetFile("common/Config.json");

            if (!StringsKt.isBlank(config)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    fallbackInfo = new JsonObject(config);
                    baseInfoHolder.extraInfo = fallbackInfo;
                    String msg = "getConfig:" + fallbackInfo.toString();
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, msg);
                } catch (JsonException e) {
                    fallbackInfo = null;
                }
            } else {
                fallbackInfo = null;
            }
        }
        // Example: path "/p", query "a=1" and a ProductVersion of "2.3" give
        // "/p?a=1&jalderel_version=2.3".
        String url = path + "?" + query + "&jalderel_version=";
        if (fallbackInfo != null) {
            String msg = fallbackInfo.toString();
            // The whole config is logged at INFO on every call that finds it.
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.INFO, msg);
            String versionedUrl = url + fallbackInfo.getString("ProductVersion");
            if (versionedUrl != null) {
                url = versionedUrl;
            }
        }
        return url;
    }

    /**
     * The signature covers keyStr exactly as placed in the URL plus the throwError result, so
     * neither may change after buildSignature. Any exception, including unparseable requestParams,
     * is printed and reported to callback as a failure.
     */
    public final void postWithParams(String host, String path, JsonObject requestData, Function3<? super JsonObject, ? super Boolean, ? super String, ?> callback) {
        String requestParams = NativeBridge2.INSTANCE.getNativeData("requestParams");
        try {
            JsonObject jsonObject = new JsonObject(requestParams);
            String queryString = MiscUtilKt.toUrlQuery(jsonObject);
            String keyStr = buildUrl(queryString, path);

            // The body is rebuilt from requestData's text, so adding tmes_stoken below leaves the
            // caller's object untouched.
            JsonObject json = new JsonObject(requestData.toString());
            UiInfoStore instance = UiInfoStore.Companion.getInstance();

            json.put("tmes_stoken", (Object) instance.getTicketsToken());
            // The signed payload is this serialized string, while sendRequest is given the
            // JsonObject itself.
            String policyVersion = NativeBridge2.INSTANCE.jsonToStringAsPostBody(json.toString());
            String urlStr = "https://" + host + keyStr + "&sign=" + buildSignature(keyStr, policyVersion);
            sendRequest(urlStr, json, callback);
            String msg = urlStr + "----------" + policyVersion;
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, msg);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures reach the callback directly as an empty object, false and the exception
            // text, without passing through HttpCallbackAdapter.
            callback.invoke(new JsonObject(), false, e.toString());
        }
    }

    /**
     * Expects a current page in PageRegistry that exposes a "KRNetworkModule" module, since the
     * casts and calls here assume both. The response goes through HttpCallbackAdapter before it
     * reaches callback.
     */
    public final void sendRequest(String url, JsonObject body, Function3<? super JsonObject, ? super Boolean, ? super String, ?> callback) {
        HttpCallbackAdapter httpCallbackAdapter = new HttpCallbackAdapter(callback);
        JsonObject header = new JsonObject();
        header.map.put("Content-Type", "application/json");
        header.map.put("Accept", "application/json");
        ((NetworkModule) ((BasePage) PageRegistry.INSTANCE.getPage(BridgeContext.INSTANCE.getCurrentPageId())).getModule("KRNetworkModule"))
                .request(url, true, body, header, null, 10, httpCallbackAdapter);
    }

    public final String buildSignature(String query, String payload) {
        // The httpKey from base info is appended last and is not part of the debug line, which
        // shows only query and payload.
        String key = query + payload + BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("httpKey");
        String msg = "buildToken=" + query + payload;
        NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, msg);
        return NativeBridge2.INSTANCE.hash(key);
    }
}
