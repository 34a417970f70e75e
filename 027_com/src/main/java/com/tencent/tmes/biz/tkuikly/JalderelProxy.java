/*
 * Asks the server for the latest Jalderel version through NetAdapter and reports the outcome
 * through a callback. On success, the local jalderel_bundle_delete_switch is added into the
 * response, which is passed on as a JSON string. On failure, the numeric error code is passed as
 * the error text. A null callback only skips the report.
 */
package com.tencent.tmes.biz.tkuikly;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JalderelProxy {
    private static final String TAG = "JalderelProxy";

    public interface CheckJalderelVersionCallback {
        void onCheckJalderelVersionCallback(boolean success, String errorStr, String result);
    }

    // 请求最新的 kuikly版本信息
    public static void checkJalderelVersion(final CheckJalderelVersionCallback callback) {
        // The request body is built with no fields.
        NetAdapter.postJson("checkJalderelVersion", JSONObjectBuilder.g().build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject response) {
                try {
                    if (response != null) {
                        // Merging the local switch into the server response lets the callback read
                        // both from one JSON string.
                        response.put("jalderel_bundle_delete_switch", ConfigInfo.getConfig("jalderel_bundle_delete_switch"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TMELog.i(TAG, "checkJalderelVersion, onSuc");
                if (callback != null) {
                    // A null response still reports success, with an empty result string.
                    callback.onCheckJalderelVersionCallback(true, "", response != null ? response.toString() : "");
                }
            }

            @Override
            public void onFailed(int error, String errMsg) {
                TMELog.e(TAG, "checkJalderelVersion failed, code:" + error);
                if (callback != null) {
                    // The code becomes errorStr, e.g. 500 gives "500"; errMsg is only not passed
                    // on.
                    callback.onCheckJalderelVersionCallback(false, error + "", "");
                }
            }
        });
    }
}
