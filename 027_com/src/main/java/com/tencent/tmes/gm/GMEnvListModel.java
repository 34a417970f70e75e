/*
 * Fetches, over HTTP, the list of server environments that can be selected for the current user
 * and game, and turns it into EnvCfg objects. requestEnvList builds a filtered query URL and
 * parses the "data" array of the JSON response. It then reports either a non-empty list or an
 * error message, and both outcomes are posted through MainTools instead of being called directly
 * from the network callback. EnvCfg converts between a JSON object and plain string fields using
 * the GMConfigs key names, so a stored selection round-trips.
 */
package com.tencent.tmes.gm;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.thread.MainTools;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.WuJiNetworkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GMEnvListModel {

    private static final String TAG = "GMEnvListModel";
    private static final String basePath = "/x/api/wuji_public/object?appid=YOUR_APP_ID&schemaid=live_env_info&schemakey=YOUR_SCHEMA_KEY";

    /** The env config service: the setting "tmes.envconfig" (scheme://host:port), else the live backend. */
    private static String baseUrl() {
        // The system property is read on every call, so a change to it takes effect on the next
        // request.
        return System.getProperty("tmes.envconfig", "http://" + SpeedConfig.getInternalHttpHost()) + basePath;
    }

    public interface OnCallback {
        void onSuc(List<EnvCfg> envCfgs);
        void onFailed(String errMsg);
    }

    public static class EnvCfg {
        /**
         * Every field starts as "" rather than null.
         */
        public String routeid = "";
        public String connHost = "";
        public String httpHost = "";
        public String reportHost = "";
        public String desc = "";
        public String gameid = "";
        public String white = "";
        public String id = "";

        /**
         * Returns null only for a null object, and missing fields become "", so a parsed entry
         * never holds null strings.
         */
        public static EnvCfg parse(JSONObject jsonObject) {
            if (null == jsonObject) {
                return null;
            }
            EnvCfg envCfg = new EnvCfg();
            envCfg.routeid = jsonObject.optString(GMConfigs.GM_ROUTEID, "");
            envCfg.connHost = jsonObject.optString(GMConfigs.GM_CONN_HOST, "");
            envCfg.httpHost = jsonObject.optString(GMConfigs.GM_HTTP_HOST, "");
            envCfg.reportHost = jsonObject.optString(GMConfigs.GM_REPORT_HOST, "");
            envCfg.desc = jsonObject.optString(GMConfigs.GM_DESC, "");
            envCfg.gameid = jsonObject.optString(GMConfigs.GM_GAMEID, "");
            envCfg.white = jsonObject.optString(GMConfigs.GM_WHITE, "");
            envCfg.id = jsonObject.optString(GMConfigs.GM_ID, "");
            return envCfg;
        }

        /**
         * Writes the same eight keys that parse reads, so parse(new JSONObject(toJsonStr()))
         * reproduces the fields.
         */
        public String toJsonStr() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(GMConfigs.GM_ROUTEID, routeid);
                jsonObject.put(GMConfigs.GM_CONN_HOST, connHost);
                jsonObject.put(GMConfigs.GM_HTTP_HOST, httpHost);
                jsonObject.put(GMConfigs.GM_REPORT_HOST, reportHost);
                jsonObject.put(GMConfigs.GM_DESC, desc);
                jsonObject.put(GMConfigs.GM_GAMEID, gameid);
                jsonObject.put(GMConfigs.GM_WHITE, white);
                jsonObject.put(GMConfigs.GM_ID, id);
            } catch (JSONException e) {
                TMELog.e(TAG, e);
            }
            return jsonObject.toString();
        }
    }

    /**
     * Example: with openid abc and game id G the filter text is white%%\"abc\"&gameid=G, because
     * each %% in the format emits one %; the whole text, including its &gameid part, is
     * URL-encoded into the single filter parameter.
     */
    private String getConfigUrl() {
        // white结构： white%%\"openid\"
        String tmp = String.format("%s%%%%%s&gameid=%s", GMConfigs.GM_WHITE,
                "\\\"" + Globals.getGameBeanSafe().openid + "\\\"",
                SpeedConfig.sgame_GAME_ID);
        try {
            return String.format("%s&filter=%s", baseUrl(), WuJiNetworkUtil.encodeURIComponent(tmp));
        } catch (Exception e) {
            // Any failure while building the URL yields an empty URL, which makes requestEnvList
            // give up.
            TMELog.e(TAG, e);
            return "";
        }
    }

    public void requestEnvList(OnCallback callback) {
        String url = getConfigUrl();
        // Returns without calling the callback, so the caller gets neither a success nor a
        // failure.
        if (TextUtils.isEmpty(url)) {
            TMELog.e(TAG, "requestEnvList failed");
            return;
        }
        try {
            WuJiNetworkUtil.httpGet(url, new WuJiNetworkUtil.HttpResponseCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // getJSONArray throws when "data" is missing or is not an array, which
                        // lands in the catch below as a parse failure.
                        JSONArray array = jsonObject.getJSONArray("data");
                        int size = null == array ? 0 : array.length();
                        if (size <= 0) {
                            onFailed(callback, "requestEnvList empty");
                            return;
                        }
                        List<EnvCfg> envCfgs = new ArrayList<>();
                        EnvCfg envCfg = null;
                        for (int i = 0; i < size; i++) {
                            // Elements that are not JSON objects come back null from optJSONObject
                            // and are skipped.
                            envCfg = EnvCfg.parse(array.optJSONObject(i));
                            if (null != envCfg) {
                                envCfgs.add(envCfg);
                            }
                        }
                        // A non-empty array that holds no JSON objects still ends as a failure.
                        if (envCfgs.size() <= 0) {
                            onFailed(callback, "envCfgs empty");
                            return;
                        }
                        onSuc(callback, envCfgs);
                    } catch (Exception e) {
                        // Parse errors are logged and reported through the callback.
                        TMELog.e(TAG, e);
                        onFailed(callback, "requestEnvList parse failed");
                    }
                }
                @Override
                public void onFailure(IOException e) {
                    // Network failures report a fixed message, and the IOException itself is not
                    // passed on.
                    onFailed(callback, "请求失败");
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request is only logged, and the callback is
            // not called.
            TMELog.e(TAG, e);
        }
    }

    /**
     * Logs the message, then posts delivery through MainTools; with a null callback, the delivery
     * does nothing.
     */
    private void onFailed(OnCallback callback, String errMsg) {
        TMELog.e(TAG, errMsg);
        MainTools.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onFailed(errMsg);
                }
            }
        });
    }

    /**
     * Posts delivery the same way onFailed does, but without logging.
     */
    private void onSuc(OnCallback callback, List<EnvCfg> envCfgs) {
        MainTools.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onSuc(envCfgs);
                }
            }
        });
    }

}
