/*
 * Builds, signs and posts JSON requests to the game's op or report hosts. requestApi derives the
 * host and path. sendSignedRequest adds the query string, the token field and the signature.
 * postRequest then hands the call to the page's network module, with the reply wrapped in
 * HttpResponseCallback. Config loaded from assets is cached on the shared ListViewRenderer, which
 * also supplies the game id, hostType and signing key.
 */
package app.jalderel.bridge;

import app.base.pager.AccountManager;
import app.base.pager.ListViewRenderer;
import app.json.JsonException;
import app.json.JsonObject;
import app.modules.NetworkModule;
import app.pager.JalderelPage;
import app.runtime.JalderelRuntime;
import app.runtime.RuntimeConfig;
import app.util2.HelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JalderelHttpManager {
    public static final JalderelHttpManager INSTANCE;

    /**
     * Only FORMAL (0) selects the "-op" host. Every other hostType, including unknown values, gets
     * "-op-test", and both are prefixed with the game id.
     */
    public final String getHost(int hostType) {
        String gameId = ListViewRenderer.Companion.getInstance().getGameId();
        return hostType == ServerEnv.FORMAL.value ? gameId + "-op.esports.example" : gameId + "-op-test.esports.example";
    }

    public final String buildRequestUrl(String queryStr, String api) {
        ListViewRenderer renderer = ListViewRenderer.Companion.getInstance();
        JsonObject config = renderer.config;
        // The parsed config is cached on the renderer. A blank or unparsable file leaves it null
        // and uncached, so the asset is read again on the next request.
        if (config == null) {
            // load and cache the bundled config on first use
            String content = NativeBridge2.INSTANCE.getAssetFileContent("common/Config.json");
            if (!StringsKt.isBlank(content)) {
                try {
                    // lets the parse exception of the constructor be caught
                    if (false) {
                        throw (JsonException) null;
                    }
                    config = new JsonObject(content);
                    renderer.config = config;
                    String text = "getConfig:" + config.toString();
                    Intrinsics.checkNotNullParameter("BaseInfo", "tag");
                    Intrinsics.checkNotNullParameter(text, "content");
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, text);
                } catch (JsonException e) {
                    config = null;
                }
            } else {
                config = null;
            }
        }
        // For example, api "/v2/app/g1/x" and query "a=1" give "/v2/app/g1/x?a=1&jalderel_version=".
        // The version is appended only when a config is available, and otherwise stays empty.
        String url = api + "?" + queryStr + "&jalderel_version=";
        if (config != null) {
            String configText = config.toString();
            String tag = "JalderelHttpManager";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(configText, "content");
            NativeBridge2.INSTANCE.log(tag, LogLevel.INFO, configText);
            // The ProductVersion string is appended directly after the equals sign of
            // jalderel_version.
            url = url + config.getString("ProductVersion");
        }

        return url;
    }

    /**
     * Any exception here, such as unparsable requestParams, is printed and reported to
     * responseCallback as a failure.
     */
    public final void sendSignedRequest(String host, String api, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        // The requestParams native data must parse as a JSON object. Its fields become the query
        // string, which is part of the signed url.
        String requestParams = NativeBridge2.INSTANCE.getNativeData("requestParams");
        try {
            String queryStr = HelpersKt.toQueryString(new JsonObject(requestParams));
            String url = buildRequestUrl(queryStr, api);
            // Rebuilding the object from its text gives a separate object, so adding tmes_stoken
            // leaves the caller's param unchanged.
            JsonObject jsonObject = new JsonObject(param.toString());
            jsonObject.put("tmes_stoken", (Object) AccountManager.Companion.getInstance().getAccountInfo().getString("tmesStoken"));
            // The signature covers the path with its query plus this bridge-formatted body text.
            // The JsonObject itself is what gets posted.
            String text = NativeBridge2.INSTANCE.toPostBody(jsonObject.toString());
            String sign = this.signRequest(url, text);
            // The host is not part of the signed string. The sign comes last, so it is never
            // included in what it signs.
            String text3 = "https://" + host + url + "&sign=" + sign;
            this.postRequest(text3, jsonObject, responseCallback);
            String text5 = text3;
            String tag = "JalderelHttpManager";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(text5, "content");
            NativeBridge2.INSTANCE.log(tag, LogLevel.DEBUG, text5);
        } catch (Exception e) {
            e.printStackTrace();
            // The failure reply matches the callback contract: an empty object, false, and the
            // exception text as errorMsg.
            responseCallback.invoke(new JsonObject(), false, e.toString());
        }

    }

    public final void requestApi(String api, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        int hostType = ListViewRenderer.Companion.getInstance().getBaseInfo().getInt("hostType");
        String gameId = ListViewRenderer.Companion.getInstance().getGameId();
        // For example, gameId "g1" and api "getSupportBalance" give the path
        // "/v2/app/g1/getSupportBalance".
        this.sendSignedRequest(this.getHost(hostType), "/v2/app/" + gameId + "/" + api, param, responseCallback);
    }

    public final void postRequest(String url, JsonObject param, Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback) {
        // Because of this wrapping, every caller's callback, including report callbacks, receives
        // flattened success data.
        HttpResponseCallback responseCallback = new HttpResponseCallback(callback);
        JsonObject headers = new JsonObject();
        String contentType = "Content-Type";
        Intrinsics.checkParameterIsNotNull(contentType, "name");
        headers.map.put(contentType, "application/json");
        String accept = "Accept";
        Intrinsics.checkParameterIsNotNull(accept, "name");
        headers.map.put(accept, "application/json");
        NetworkModule networkModule = (NetworkModule) ((JalderelPage) JalderelRuntime.moduleManager.resolve(RuntimeConfig.INSTANCE.getContext())).getModule("KRNetworkModule");
        networkModule.request(url, true, param, headers, null, 10, responseCallback);
    }

    public final String signRequest(String url, String param) {
        // The token is url plus body text plus the base info httpKey. The debug log below prints
        // only url and body, without the key.
        String token = url + param + ListViewRenderer.Companion.getInstance().getBaseInfo().getString("httpKey");
        String tag = "JalderelHttpManager";
        String text = "buildToken=";
        String text2 = text + url + param;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text2, "content");
        NativeBridge2.INSTANCE.log(tag, LogLevel.DEBUG, text2);
        return NativeBridge2.INSTANCE.sha265(token);
    }

    static {
        JalderelHttpManager manager = new JalderelHttpManager();
        INSTANCE = manager;
    }
}
