/*
 * Fetches a single config value by key with the getMSpeedCfg call. It sends the current room id
 * along with the user's game version, level and type, and delivers the value as a string through
 * OnCallback. A response without a config_key object yields an empty string rather than a failure.
 */
package com.tencent.tmes.biz.player.proxy;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetConfigHttpProxy {
    private static final String TAG = "GetConfigHttpProxy";

    /**
     * onSuc gets the value for the requested key, or "" when it is missing. onFailed is used only
     * for request failures.
     */
    public interface OnCallback {
        void onSuc(String cmd_value);

        void onFailed(int errCode, String errMsg);
    }

    public static void postReq(final String cfgKey, final OnCallback callback) {
        // The single key is wrapped in a one-element JSON array, which is the form config_key
        // takes in the request.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(cfgKey);

        NetAdapter.postJsonWithoutAuth("getMSpeedCfg",
                JSONObjectBuilder.g()
                        .put("roomid", Globals.getCurrentRoomId())
                        .put("game_ver", Globals.getGameBeanSafe().gameVersion)
                        .put("user_level", Globals.getGameBeanSafe().userLevel)
                        .put("adult_type", Globals.getGameBeanSafe().greetType)
                        .put("config_key", jsonArray)
                        .build(),
                new ProxyCallback() {
                    @Override
                    public void onSuc(JSONObject mobject) {
                        // A missing config_key object is treated as success with an empty value,
                        // so callers can't tell it apart from an empty setting.
                        JSONObject jsonData = mobject.optJSONObject("config_key");
                        if (jsonData == null) {

                            if (callback != null) {
                                callback.onSuc("");
                            }
                            return;
                        }
                        // org.json's optString returns "" when the key is absent. Non-string
                        // values come back as their string form.
                        String value = jsonData.optString(cfgKey);
                        if (callback != null) {
                            callback.onSuc(value);
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Request failures pass the error code and message through unchanged. A
                        // null callback silently drops both outcomes.
                        if (callback != null) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    }
                });
    }

}
