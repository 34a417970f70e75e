/*
 * Chooses the network environment at startup and reads debug settings. initSwitch parses a JSON
 * parameter string and calls initGMDialog, which sets SpeedConfig's environment fields; getValue
 * reads single strings from the tmes_gm_cfg shared preferences.
 */
package com.tencent.tmes.remote;

import android.content.Context;
import android.util.Log;

import com.tencent.tmes.bean.SpeedConfig;

import org.json.JSONObject;

public class DebugConfigure {
    private static final String TAG = "LiveSDK|DebugConfigure";

    public static void initSwitch(Context context, String params) {
        // Any parsing failure is printed and swallowed, so in that case SpeedConfig keeps its
        // previous environment values.
        try {
            JSONObject payment = new JSONObject(params);
            String openId = payment.optString("openid");

            initGMDialog(context, openId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initGMDialog(Context context, String openId) {
        // 6 with isUseTestIP false marks the normal environment; any other result selects 2 with
        // isUseTestIP true.
        if (SpeedConfig.isNormalEnv()) {
            //线上环境
            SpeedConfig.CUR_NETWORK_ENVIRONMENT = 6;
            SpeedConfig.isUseTestIP = false;
        } else {
            // test environment
            SpeedConfig.CUR_NETWORK_ENVIRONMENT = 2;
            SpeedConfig.isUseTestIP = true;
        }
        Log.i(TAG, "env = "+SpeedConfig.CUR_NETWORK_ENVIRONMENT);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        // MODE_MULTI_PROCESS lets the value be read from a preferences file written by another
        // process; a missing key returns defaultValue.
        return context.getSharedPreferences("tmes_gm_cfg", Context.MODE_MULTI_PROCESS).getString(key, defaultValue);
    }
}
