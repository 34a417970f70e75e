/*
 * Forwards the json unchanged to the registered Plugin2SDK callback with code 3, under the key
 * "MidasBack". It always returns CODE_SUCCESS, even when no callback is registered or forwarding
 * throws, so the caller cannot tell whether delivery happened.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;

import java.util.HashMap;
import java.util.Map;

public class MidasCallbackCommand implements ICommand {

    private static final String TAG = "LiveSDK|MidasCallbackCommand";
    @Override
    public int execute(Context context, String command, String json) {
        try {
            TMELog.d(TAG,"cmd=" + command + " json=" + json);
            DLCallBackManager.Plugin2SDK plugin2SDK = DLCallBackManager.getPluginCallback();
            if(plugin2SDK != null) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("MidasBack",json);
                plugin2SDK.callback(3,map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PluginCommandCenter.CODE_SUCCESS;
    }
}
