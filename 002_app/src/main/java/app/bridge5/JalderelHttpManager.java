/*
 * Builds, signs and posts the app's JSON API calls. requestApi picks the host from hostType and
 * forms the path /v2/app/<gameId>/<api>. sendSignedRequest turns the native requestParams into a
 * query string and adds jalderel_version from the cached or asset config. It then copies the body
 * with the session stoken added and signs query plus encoded body plus httpKey with SHA-256.
 * postRequest hands the call to the network module, wrapping the caller's callback in
 * ApiResponseCallback so that successful replies arrive as merged data objects.
 */
package app.bridge5;

import app.bridge4.BridgeModule;
import app.jalderel.bridge5.TicketsInfoHolder;
import app.jalderel.bridge5.UserBaseInfo;
import app.jalderel.core.AppContextHolder;
import app.jalderel.core.ModuleManager;
import app.jalderel.core.PagerNode;
import app.model.json.JsonException;
import app.model.json.JsonObject;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class JalderelHttpManager {
    public static final JalderelHttpManager INSTANCE = new JalderelHttpManager();

    private JalderelHttpManager() {
    }

    public final void requestApi(String api, JsonObject param,
            Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        int hostType = UserBaseInfo.companion.getInstance().getBaseInfo().optInt("hostType");
        String gameId = UserBaseInfo.companion.getInstance().getGameId();
        String hostUrl = getHostUrl(hostType);

        // For example, gameId g1 and api getMSpeedCfg give /v2/app/g1/getMSpeedCfg.
        String pathUrl = "/v2/app" + "/" + gameId + "/" + api;

        sendSignedRequest(hostUrl, pathUrl, param, responseCallback);
    }

    /**
     * Any exception, such as unparsable requestParams JSON, is printed, and the callback is then
     * invoked with a failure result.
     */
    public final void sendSignedRequest(String hostUrl, String pathUrl, JsonObject param,
            Function3<? super JsonObject, ? super Boolean, ? super String, Unit> responseCallback) {
        // The requestParams JSON string is parsed inside the try, so a bad value reaches the catch
        // below.
        String baseParams = NativeBridge2.INSTANCE.getNativeData("requestParams");

        try {
            JsonObject baseParamsObj = new JsonObject(baseParams);
            String reqUrlParams = CommonUtils.toQueryString(baseParamsObj);

            String fullUrl = buildUrl(reqUrlParams, pathUrl);

            // Round-trips through toString to build a separate object, so adding tmes_stoken
            // leaves the caller's param unchanged.
            JsonObject paramCopy = new JsonObject(param.toString());
            String stoken = TicketsInfoHolder.companion.getInstance().getTicketsInfo().optString("tmesStoken");
            paramCopy.put("tmes_stoken", (Object) stoken);
            // The signature covers the output of toPostBody, while postRequest below receives
            // paramCopy itself.
            String token = NativeBridge2.INSTANCE.toPostBody(paramCopy.toString());

            String sign = buildSignature(fullUrl, token);
            // sign is appended last, after jalderel_version, and so is not part of the signed
            // string.
            String signedUrl = "https://" + hostUrl + fullUrl + "&sign=" + sign;

            postRequest(signedUrl, paramCopy, responseCallback);

            NativeBridge2.INSTANCE.log(
                    "JalderelHttpManager",
                    LogLevel.DEBUG,
                    signedUrl + "----------" + token
            );
        } catch (Exception e) {
            e.printStackTrace();
            responseCallback.invoke(new JsonObject(), false, e.toString());
        }
    }

    public final String getHostUrl(int hostType) {
        String gameId = UserBaseInfo.companion.getInstance().getGameId();
        // Only hostType 0 (FORMAL) gets the -op host. Every other code, for example 1 for DEV or 5
        // for PRE, gets the -op-test host.
        return hostType == EnvType.FORMAL.code
                ? gameId + "-op.backend.example"
                : gameId + "-op-test.backend.example";
    }

    public final String buildUrl(String urlParams, String pathUrl) {
        UserBaseInfo userBaseInfo = UserBaseInfo.companion.getInstance();
        JsonObject config = userBaseInfo.lastInfo;
        // lastInfo caches the parsed asset config and is stored only after a successful parse, so
        // a blank or invalid file is read again on every call.
        if (config == null) {
            String configContent = NativeBridge2.INSTANCE.getAssetFileContent("common/Config.json");
            if (!StringsKt.isBlank(configContent)) {
                try {
                    config = new JsonObject(configContent);
                    userBaseInfo.lastInfo = config;
                    NativeBridge2.INSTANCE.log("BaseInfo", LogLevel.DEBUG, "getConfig:" + config.toString());
                } catch (JsonException e) {
                    config = null;
                }
            } else {
                config = null;
            }
        }

        // The query always ends with "jalderel_version=". ProductVersion is appended only when the
        // config loaded; otherwise the value stays empty.
        String fullPath = pathUrl + "?" + urlParams + "&jalderel_version=";
        JsonObject finalConfig = config;
        if (finalConfig != null) {
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.INFO, finalConfig.toString());
            String versionPath = fullPath + finalConfig.optString("ProductVersion");
            fullPath = versionPath != null ? versionPath : fullPath;
        }

        return fullPath;
    }

    public final String buildSignature(String urlParams, String token) {
        // The signed string is path-with-query, then post body, then httpKey, for example
        // "/v2/app/g1/x?a=1&jalderel_version=2.0" + body + key, and the whole string is hashed
        // with sha256.
        String prefix = urlParams + token;
        JsonObject baseInfo = UserBaseInfo.companion.getInstance().getBaseInfo();
        String httpKey = baseInfo.optString("httpKey");
        String secretKey = prefix + httpKey;

        // Logs the prefix before httpKey is appended.
        NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, "buildToken=" + prefix);

        return NativeBridge2.INSTANCE.sha256(secretKey);
    }

    public final void postRequest(String url, JsonObject jsonBody,
            Function3<? super JsonObject, ? super Boolean, ? super String, Unit> callback) {
        // With this wrapping, the caller's callback sees the merged data object on success and the
        // raw reply otherwise.
        ApiResponseCallback networkCallback = new ApiResponseCallback(callback);
        JsonObject headers = new JsonObject();
        headers.map.put("Content-Type", "application/json");
        headers.map.put("Accept", "application/json");

        // This runs inside sendSignedRequest's try, so an exception here is caught there and
        // reported to the callback as a failure.
        BridgeModule module = (BridgeModule) ModuleManager.load(AppContextHolder.get());
        PagerNode moduleNode = (PagerNode) module.getModule("KRNetworkModule");

        moduleNode.request(url, true, jsonBody, headers, null, 10, networkCallback);
    }
}
