/*
 * Turns a JSON configuration string into a MinaMonitorConfig through its builder. If the string is
 * empty or cannot be parsed, build() runs with nothing set, so only the builder's own defaults
 * apply. When parsing succeeds, every flag is read as an int where 1 means on, and a missing key
 * counts as on.
 */
package com.tencent.tmes.framework.model;

import android.text.TextUtils;

import com.tencent.tme.biz.network.MinaMonitorConfig;
import com.tencent.tme.log.TMELog;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnLifeMonitorInfo {
    /**
     * Default of 90000 passed to setInterval when the JSON has no "interval" key.
     */
    private static final int INTERVAL = 90*1000;

    public static MinaMonitorConfig parse(String config){
        MinaMonitorConfig.Builder builder = MinaMonitorConfig.custom();
        if(!TextUtils.isEmpty(config)){
            try {
                JSONObject jsonObject = new JSONObject(config);
                // Only the exact value 1 enables a flag, so "enabled":2 or "enabled":0 both give
                // false.
                boolean enabled = jsonObject.optInt("enabled", 1) == 1;
                int interval = jsonObject.optInt("interval", INTERVAL);
                boolean socketConnectChecked = jsonObject.optInt("socketConnectChecked", 1) == 1;
                boolean socketHelloChecked = jsonObject.optInt("socketHelloChecked", 1) == 1;
                boolean authRequestChecked = jsonObject.optInt("authRequestChecked", 1) == 1;
                boolean loginRequestChecked =jsonObject.optInt("loginRequestChecked", 1) == 1;
                boolean enterRoomRequestChecked = jsonObject.optInt("enterRoomRequestChecked", 1) == 1;
                boolean roomHelloRequestChecked = jsonObject.optInt("roomHelloRequestChecked",1)==1;
                // Only the JSONObject constructor can throw here, since the optInt reads do not,
                // so either every setter runs or none does.
                builder.enableMonitor(enabled)
                        .setInterval(interval)
                        .socketConnectChecked(socketConnectChecked)
                        .socketHelloChecked(socketHelloChecked)
                        .authRequestChecked(authRequestChecked)
                        .loginRequestChecked(loginRequestChecked)
                        .enterRoomRequestChecked(enterRoomRequestChecked)
                        .roomHelloRequestChecked(roomHelloRequestChecked);
            } catch (JSONException e) {
                // A malformed string is only logged, and the method still returns a config built
                // from defaults.
                TMELog.e(e.getMessage());
            }
        }
        return builder.build();
    }
}
