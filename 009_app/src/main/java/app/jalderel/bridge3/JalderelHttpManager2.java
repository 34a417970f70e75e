/*
 * Sends signed JSON POST requests to the app's service hosts. request reads the native
 * requestParams, turns them into the URL query and appends jalderel_version from a config that is
 * cached on the EventCallback holder. It copies the body and adds the stoken, converts that copy
 * to a post body through the native bridge, and signs URL plus body plus httpKey with the native
 * hash. The result is posted through the page's network module with an HttpResponseCallback; any
 * exception before that reaches the caller as an empty object, false and the exception text.
 * requestApi only picks the host and the /v2/app/<appId>/<api> path.
 */
package app.jalderel.bridge3;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge2.EventCallback;
import app.jalderel.bridge2.TicketsHolder;
import app.manager.BridgeHost;
import app.manager.NativeBridge2;
import app.module.NetworkModule;
import app.pager.PageNodeManager;
import app.util3.CommonUtilsKt;
import app.core.util.m;
import d.q.b.q;

public final class JalderelHttpManager2 {
    public static final JalderelHttpManager2 instance = new JalderelHttpManager2();

    public final String getHost(int hostType) {
        String appId = EventCallback.companion.getInstance().getAppId();
        String host;
        if (hostType == JalderelHttpManager.FORMAL.code) {
            // Any host type other than the formal code, including unknown ones, gets the test
            // host.
            host = appId + "-op.service.example";
        } else {
            host = appId + "-op-test.service.example";
        }

        return host;
    }

    public final String buildRequestUrl(String urlQuery, String url) {
        EventCallback holder = EventCallback.companion.getInstance();
        JsonObject config = holder.config;
        if (config == null) {
            // 首次使用时从资源文件读取并缓存配置
            String configText = JalderelBridge.instance.readAssetFile("common/Config.json");
            if (!d.w.e.b(configText)) {
                try {
                    config = new JsonObject(configText);
                    holder.config = config;
                    String configLog = "getConfig:" + config.toString();
                    JalderelBridge.instance.log("BaseInfo", DataReporter.DEBUG, configLog);
                } catch (JsonException e) {
                    config = null;
                }
            } else {
                config = null;
            }
        }

        // jalderel_version= is always appended, and with no config its value stays empty. Example:
        // url "/v2/app/A/x", query "a=1" and ProductVersion "2" give
        // "/v2/app/A/x?a=1&jalderel_version=2".
        String result = url + "?" + urlQuery + "&jalderel_version=";
        if (config != null) {
            String configStr = config.toString();
            String tag = "JalderelHttpManager";
            // The whole config is logged at INFO on every call that has a config, not only when it
            // is first loaded.
            JalderelBridge.instance.log(tag, DataReporter.INFO, configStr);
            String strConfig = config.getString("ProductVersion");
            result += strConfig;
        }
        return result;
    }

    public final void request(String host, String url, JsonObject param, q<? super JsonObject, ? super Boolean, ? super String, m> callback) {
        // 获取请求参数
        String requestParams = JalderelBridge.instance.getNativeData("requestParams");
        try {
            JsonObject requestParamsJson = new JsonObject(requestParams);
            // url 编码
            String urlQuery = CommonUtilsKt.toUrlQuery(requestParamsJson);
            // 构建请求url
            String requestUrl = buildRequestUrl(urlQuery, url);
            // Rebuilding from text gives a separate object, so adding the stoken below does not
            // change the caller's param.
            JsonObject paramsCopy = new JsonObject(param.toString());
            // 添加票据
            String stoken = TicketsHolder.companion.getTicketsInfo().getStoken();
            paramsCopy.put("tmes_stoken", stoken);
            // 构建请求体
            String body = JalderelBridge.instance.toPostBody(paramsCopy.toString());
            // 生成签名
            String signature = buildSignature(requestUrl, body);
            String requestUrlWithSignature = "https://" + host + requestUrl + "&sign=" + signature;
            // 发起请求
            postRequest(requestUrlWithSignature, paramsCopy, callback);
            // 请求体含票据，不写入日志
            String logMessage = requestUrlWithSignature;
            JalderelBridge.instance.log("JalderelHttpManager", DataReporter.DEBUG, logMessage);
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(new JsonObject(), false, e.toString());
        }
    }

    public final void requestApi(String api, JsonObject param, q<? super JsonObject, ? super Boolean, ? super String, m> responseCallback) {
        JsonObject baseInfo = EventCallback.companion.getInstance().getBaseInfo();
        int hostType = baseInfo.getInt("hostType");
        String appId = EventCallback.companion.getInstance().getAppId();
        String host = getHost(hostType);
        String url = "/v2/app/" + appId + "/" + api;
        request(host, url, param, responseCallback);
    }

    public final void postRequest(String url, JsonObject params, q<? super JsonObject, ? super Boolean, ? super String, m> callback) {
        // 创建 HTTP 响应回调
        HttpResponseCallback responseCallback = new HttpResponseCallback(callback);
        // 设置请求头
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");
        PageNodeManager pageManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.instance.getCurrentPagerId());
        NetworkModule module = (NetworkModule) pageManager.getModule("KRNetworkModule");
        // The network module is looked up by the name KRNetworkModule on the current page, the
        // same way the router and calendar modules are looked up elsewhere.
        module.request(
                url,
                true,
                params,
                headers,
                null,
                10,
                responseCallback
        );
    }

    public final String buildSignature(String url, String requestData) {
        String secretKey = EventCallback.companion.getInstance().getBaseInfo().getString("httpKey");
        // The pieces are joined with no separator, in the order URL, body, key.
        String tokenParts = url + requestData + secretKey;

        // 密钥不写入日志
        String log = "buildToken=" + url;
        JalderelBridge.instance.log("JalderelHttpManager", DataReporter.DEBUG, log);
        return JalderelBridge.instance.hash(tokenParts);
    }
}
