/*
 * Builds and sends signed HTTP requests for the app. request takes common params from native data,
 * adds the path and version query, and adds the user ticket to the body. It then signs the path
 * plus serialized body with the httpKey and posts through the current pager's network module.
 * requestApi and DataReporter2 call request with a chosen host. Responses reach the caller through
 * HttpResponseCallback, which flattens the "data" field on success. The parsed Config.json is
 * cached on EventCallback and shared with every later call.
 */
package app.jalderel.bridge3;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge2.EventCallback;
import app.jalderel.bridge2.TicketsHolder;
import app.manager.BridgeHost;
import app.manager.PagerIdHolder;
import app.module.NetworkModule;
import app.pager.PageNodeManager;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * 封装http请求
 */
public final class JalderelHttpManager2 {
    public static final JalderelHttpManager2 instance = new JalderelHttpManager2();

    private static final String TAG = "JalderelHttpManager";

    /**
     * Only a hostType equal to JalderelHttpManager.FORMAL.code selects the formal host. Every other
     * value falls back to the test host.
     */
    public String getHost(int hostType) {
        String appId = EventCallback.Companion.getInstance().getAppId();
        if (hostType == JalderelHttpManager.FORMAL.code) {
            return appId + "-op.games-api.example";
        }
        //test环境
        return appId + "-op-test.games-api.example";
    }

    /**
     * Builds the path plus query, for example "/v2/app/1/x" with request "a=1" gives
     * "/v2/app/1/x?a=1&jalderel_version=" followed by ProductVersion.
     */
    public String buildRequestUrl(String request, String urlPath) {
        EventCallback eventCallback = EventCallback.Companion.getInstance();
        JsonObject baseInfo = eventCallback.config;
        // 首次使用时读取 common/Config.json 并缓存
        if (baseInfo == null) {
            String configText = ConfigAccessor.instance2.readAsset("common/Config.json");
            // A blank or unparsable asset leaves the cache empty, so the next call reads and
            // parses the asset again.
            if (!StringsKt.isBlank(configText)) {
                try {
                    baseInfo = new JsonObject(configText);
                    eventCallback.config = baseInfo;
                    ConfigAccessor.instance2.log("BaseInfo", DataReporter.DEBUG, "getConfig:" + baseInfo.toString());
                } catch (JsonException e) {
                    baseInfo = null;
                }
            } else {
                baseInfo = null;
            }
        }
        // Without a config the jalderel_version parameter is still sent, but with an empty value.
        String url = urlPath + "?" + request + "&jalderel_version=";
        if (baseInfo != null) {
            ConfigAccessor.instance2.log(TAG, DataReporter.INFO, baseInfo.toString());
            url = url + baseInfo.optString("ProductVersion");
        }
        return url;
    }

    //底层请求
    public void request(String host, String urlPath, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        // Any exception here, such as unparsable native request params, is printed and reported
        // to the callback as a failure.
        String wholeCommonData = ConfigAccessor.instance2.getNativeData("requestParams");
        try {
            JsonObject commonJsonObject = new JsonObject(wholeCommonData);
            String request = CommonUtilsKt.toUrlQuery(commonJsonObject);
            String requestUrl = buildRequestUrl(request, urlPath);
            // The body is rebuilt from its JSON text, so adding the ticket works on a new object
            // rather than the caller's param.
            JsonObject bodyParam = new JsonObject(param.toString());
            //用户票据
            bodyParam.put("tmes_stoken", TicketsHolder.Companion.getTicketsInfo().getData().optString("tmesStoken"));
            // The ticket is added before serializing and signing, so the signature covers it; the
            // text from toPostBody is what gets signed, while the JsonObject itself is what gets
            // posted.
            String bodyText = ConfigAccessor.instance2.toPostBody(bodyParam.toString());
            String sign = buildSignature(requestUrl, bodyText);
            // The signed string excludes the sign parameter, so sign is appended after everything
            // that was hashed.
            String url = "https://" + host + requestUrl + "&sign=" + sign;
            ConfigAccessor.instance2.log(TAG, DataReporter.DEBUG, url);
            postRequest(url, bodyParam, responseCallback);
        } catch (Exception e) {
            e.printStackTrace();
            responseCallback.invoke(new JsonObject(), false, e.toString());
        }
    }

    public void requestApi(String api, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        int hostType = EventCallback.Companion.getInstance().getBaseInfo().optInt("hostType");
        String appId = EventCallback.Companion.getInstance().getAppId();
        String host = getHost(hostType);
        // Example: api "user/info" with app id "7" gives path "/v2/app/7/user/info".
        String path = "/v2/app/" + appId + "/" + api;
        request(host, path, param, responseCallback);
    }

    public void postRequest(String url, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        // The caller's callback is wrapped in HttpResponseCallback, so a success with result 0
        // arrives with "data" flattened.
        HttpResponseCallback callback = new HttpResponseCallback(responseCallback);
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");
        ((NetworkModule) ((PageNodeManager) BridgeHost.Companion.getPager(PagerIdHolder.Companion.getCurrentPagerId())).getModule("KRNetworkModule")).httpRequest(url, true, param, headers, null, 10, callback);
    }

    public String buildSignature(String request, String params) {
        String httpKey = EventCallback.Companion.getInstance().getBaseInfo().optString("httpKey");
        // The pieces are concatenated with no separators in the order path-with-query, body text,
        // httpKey; changing the order or any input changes the resulting hash. Only the path part
        // is logged, so httpKey does not appear in the log.
        String token = request + params + httpKey;
        ConfigAccessor.instance2.log(TAG, DataReporter.DEBUG, "buildToken=" + request);
        return ConfigAccessor.instance2.hash(token);
    }


}
