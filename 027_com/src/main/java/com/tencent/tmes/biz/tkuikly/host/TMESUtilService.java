/*
 * Holds the helpers behind the host's error reporting and its two JSON request transforms.
 * uncaughtException logs a Jalderel error and, when the error has a message, sends one immediate
 * "JalderelException" report built from device and session details. That report can also trigger a
 * developer toast. Both string helpers read the "content" field of a JSON string and return "" on
 * any failure.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.tkuikly.JalderelConfigInfo;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.MemoryUtils;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error reporting and JSON helpers for Jalderel requests.
 */
public class TMESUtilService {

    private final String TAG = "TMESUtilService";
    private static final int MAX_ERROR_LENGTH = 2000;
    private static final String CONTENT = "content";

    /**
     * Rethrowing the argument inside the try only routes it into the catch block, where it is
     * logged. It is reported only when its message is non-empty.
     */
    public void uncaughtException(@NotNull Throwable th) {
        try {
            throw th;
        } catch (Throwable t) {
            TMELog.e(TAG, t.getLocalizedMessage());
            String error = t.getMessage();
            if (!TextUtils.isEmpty(error)) {
                //截取日志长度
                error = error.substring(0, Math.min(error.length(), MAX_ERROR_LENGTH));
                LivePlayerProcessActivity activity = null;
                // The activity is used only when the live activity reports itself alive. It
                // supplies the memory size, the network type and the toast's context.
                if (LivePlayerEvent.Companion.LiveActivityAlive()) {
                    activity = LivePlayerEvent.Companion.getLivePlayerActivity();
                }
                long memSize = 0;
                if (activity != null) {
                    memSize = MemoryUtils.getTotalPhysicalMemoryKB(activity);
                }
                // Report field order is error, Jalderel version, model, SDK level, network type and
                // memory in KB. Without a live activity, network type and memory are 0.
                String[] params = new String[] {
                        error,
                        JalderelConfigInfo.getInstance().getVersion(),
                        Globals.getGameBeanSafe().modelName,
                        String.valueOf(Globals.getGameBeanSafe().SDK_INT),
                        String.valueOf((activity != null ? NetUtils.getJalderelNetType(activity) : 0)),
                        String.valueOf(memSize)
                };
                //kuikly异常上报
                ReportManager.getInstance().commonReportFunImmediately(
                        "JalderelException", params);
                // The developer toast appears only when the gm_switch config is on or
                // CUR_NETWORK_ENVIRONMENT equals 2. In every other case the report is sent without
                // any visible message.
                if(ConfigInfo.getConfig("gm_switch") || SpeedConfig.CUR_NETWORK_ENVIRONMENT == 2) {
                    ToastUtil.show(activity, "【Kuikly存在异常，请告知开发，异常信息已写入日志！！！】", 1);
                }
            }
        }
    }

    /**
     * Returns the "content" field as a string. Empty params, malformed JSON or a missing field all
     * give "". Example: {"content":"abc"} returns "abc".
     */
    @NotNull
    public String requestUrlSpecialProcess(@NotNull String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String result = jsonObject.optString(CONTENT);
                return result;
            } catch (JSONException e) {
                TMELog.e(e.getLocalizedMessage());
            }
        }
        return "";
    }

    /**
     * The "content" field must itself hold a JSON object string, which is parsed and re-serialized
     * in compact form. Example: {"content":"{ \"a\" : 1 }"} returns {"a":1}. A content value that
     * is not a JSON object throws, is logged and yields "".
     */
    @NotNull
    public String jsonToStringAsPostBody(@NotNull String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String result = jsonObject.optString(CONTENT);
                if (!TextUtils.isEmpty(result)) {
                    JSONObject json = new JSONObject(result);
                    String content = json.toString();
                    return content;
                }
            } catch (JSONException e) {
                TMELog.e(e.getLocalizedMessage());
            }
        }
        return "";
    }

}
