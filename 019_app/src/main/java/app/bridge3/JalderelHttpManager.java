/*
 * Builds, signs and sends the HTTP requests used for reports. buildUrl appends a jalderel_version
 * value to a path and query, taking it from a config that is read once from the asset
 * common/Config.json and then cached in BaseInfoHolder. buildSign hashes the path and query, the
 * body and httpKey through NativeBridge2. postRequest sends a JSON POST through the current page's
 * KRNetworkModule. ReportManager2 calls buildUrl, then buildSign, then postRequest.
 */
package app.bridge3;

import app.host.BridgeHost;
import app.host.Platform;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.modules.NetworkModule;
import app.notify.BaseInfoHolder;
import app.page.PageNodeManager;

import app.core.util.m;
import d.p.b.q;
import d.p.c.g;

/**
 * JalderelHttpManager.java
 * desc: 封装Kuikly页面连接HTTP的一些方法
 */
public final class JalderelHttpManager {

    /**
     * Shared instance; the class keeps no state of its own, and the config cache lives in
     * BaseInfoHolder.
     */
    public static final JalderelHttpManager instance = new JalderelHttpManager();

    /**
     * 请求网络的方法
     *
     * @param url      请求的url，包含host和path
     * @param param    请求的参数
     * @param callback 请求的回调
     */
    public final void postRequest(String url, JsonObject param, q<? super JsonObject, ? super Boolean, ? super String, m> callback) {
        // Wraps the caller's callback so that a successful response reaches it with its top-level
        // fields merged into "data".
        RequestCallback requestCallback = new RequestCallback(callback);

        // Both headers declare JSON, since the body is sent as a JsonObject.
        JsonObject headers = new JsonObject();
        g.d("Content-Type", "name");
        headers.map.put("Content-Type","application/json");
        g.d("Accept", "name");
        headers.map.put("Accept","application/json");

        ((NetworkModule) ((PageNodeManager) BridgeHost.Companion.getPager(Platform.Companion.getPagerId())).getModule("KRNetworkModule")).httpRequest(url, true, param, headers, null, 10, requestCallback);
    }

    /**
     * 构建请求连接
     *
     * @param requestParams 启动Kuikly页面时携带的参数
     * @param path          链接的哪一段
     */
    public final String buildUrl(String requestParams, String path) {
        // The first call that finds no cached config reads and parses the asset, and stores it so
        // later calls can skip the native read.
        JsonObject config = BaseInfoHolder.Companion.getInstance().defaultBaseInfo;
        if (config == null) {
            String content = NativeBridge2.lastTimeMillis.readAssetFile("common/Config.json");
            if (!d.u.e.b(content)) {
                try {
                    config = new JsonObject(content);

                    BaseInfoHolder.Companion.getInstance().defaultBaseInfo = config;
                    NativeBridge2.lastTimeMillis.log("BaseInfo", LogLevel.DEBUG, "getConfig:" + (config) );
                } catch (JsonException exception) {
                    // A parse failure is not cached, so the next call reads the asset again.
                    config = null;
                }
            }
        }

        // Without config the version stays empty, e.g. "/p?a=1&jalderel_version=".
        String url = path + "?" + requestParams + "&jalderel_version=";


        if (config != null) {
            JsonObject finalConfig = config;
            NativeBridge2.lastTimeMillis.log("JalderelHttpManager", LogLevel.INFO, (finalConfig.toString()) );

            // For example, path "/v2/app/42/dataDictReport", query "a=1" and ProductVersion "1.2"
            // give "/v2/app/42/dataDictReport?a=1&jalderel_version=1.2".
            url = url + (config.getString("ProductVersion") );
        }


        return url;


    }

    /**
     * 构建请求连接携带的签名
     *
     * @param param  请求链接中get参数部分
     * @param body   请求体
     */
    public final String buildSign(String param, String body) {
        // The token is the path and query, then the body, then httpKey, joined with no separator.
        String buildToken = param + body + (BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("httpKey") );
        // 不把 httpKey 写入日志
        NativeBridge2.lastTimeMillis.log("JalderelHttpManager", LogLevel.DEBUG, ("buildToken=" + param + body) );

        return NativeBridge2.lastTimeMillis.hash(buildToken);
    }

}
