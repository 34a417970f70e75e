/*
 * Sends a game request, made of a type code, an info string and optional bytes, to the plugin
 * callback registered with DLCallBackManager, and returns the reply as text while logging the call
 * and its duration.
 */
package com.tencent.tmes.uitl;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.remote.DLCallBackManager;

import java.util.HashMap;

public class CallGameUtils {
    private static final String TAG = "CallGameUtils";

    /**
     * Passes null bytes, so the map gets no "bytes" key.
     */
    public static String callGameCommonFun(int type, String info) {
        return callGameCommonFun(type, info, null);
    }

    public static String callGameCommonFun(int type, String info, byte[] bytes) {
        long start = System.currentTimeMillis();
        // Stays empty when no plugin is registered or the call throws, so callers then receive "".
        String s = "";
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("type", type);
            param.put("info", info);
            if (bytes != null) {
                param.put("bytes", bytes);
            }
            DLCallBackManager.SDK2Plugin plugin = DLCallBackManager.getCallBack();
            if (plugin != null) {
                Object result = plugin.callback(16, param);
                // A null reply becomes a fixed message rather than null.
                s = (result != null) ? result.toString() : "callback return null";
            }
            TMELog.d(TAG, "callGameCommonFun : " + s);
        } catch (Exception e) {
            e.printStackTrace();
            TMELog.e(TAG, "callGameCommonFun error : " + e.getMessage());
        }
        TMELog.d(TAG, "callGameCommonFun time=" + (System.currentTimeMillis() - start) + "ms, type="
                + type + " info=" + info);
        return s;
    }
}
