/*
 * Drives the server-requested log upload flow. A server reply holding a log task goes through
 * parseUploadLogTaskInfo, which reads the task id and time window, fetches an upload ticket, and
 * passes ticket and window to LogUploadManager. postLogCallback is the separate final step that
 * reports an upload's outcome back to the server. All requests go through NetAdapter.postJson with
 * ProxyCallback results that are only logged here.
 */
package com.tencent.tmes.proxy;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.framework.logupload.LogUploadManager;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.uitl.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogBiz {

    private static final String TAG = "HttpLogBiz";
    private static final String LOG_REPORT_TASK_INFO = "log_report_task_info";

    /**
     * 通知上传日志结果
     */
    public static void postLogCallback(String reportLogId, String data,String msg,String location) {
        // Each field is passed through TextUtil.safeStr before going into the body; data is sent
        // under the key e_tag.
        JSONObject body = JSONObjectBuilder.g()
                .put("report_log_id", TextUtil.safeStr(reportLogId))
                .put("e_tag", TextUtil.safeStr(data))
                .put("msg", TextUtil.safeStr(msg))
                .put("location", TextUtil.safeStr(location))
                .build();
        NetAdapter.postJson("logReportCallBack", body, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject data) {
                TMELog.d(TAG, "logReportCallBack data:" + data);
            }

            @Override
            public void onFailed(int errCode, String errInfo) {
                TMELog.d(TAG, "logReportCallBack code:" + errCode );
            }
        });
    }

    /**
     * ret must not be null; a missing log_report_task_info key gives an empty string, which
     * handleLogReportTask treats as no task.
     */
    public static void parseUploadLogTaskInfo(JSONObject ret) {
        String logTaskInfo = ret.optString(LOG_REPORT_TASK_INFO);
        TMELogInitial.printDebugLog(TAG, "parseUploadLogTaskInfo :" + logTaskInfo);
        handleLogReportTask(logTaskInfo);
    }

    private static void handleLogReportTask(String logTaskInfo) {
        // The task is dropped entirely when the log_report_task_switch config is off, even if the
        // server sent one.
        boolean logReportTaskSwitch = ConfigInfo.getConfig("log_report_task_switch");
        if (!logReportTaskSwitch){
            TMELog.d(TAG, "logReportTaskSwitch is off");
            return;
        }
        if (!TextUtils.isEmpty(logTaskInfo)){
            try {
                JSONObject logTaskJson = new JSONObject(logTaskInfo);
                String reportLogId = logTaskJson.optString("report_log_id");
                String logStartTime = logTaskJson.optString("log_start_time");
                String logEndTime = logTaskJson.optString("log_end_time");
                // Missing start or end times reach postGetTicket as empty strings; only an empty
                // report_log_id stops the flow.
                postGetTicket(reportLogId,logStartTime,logEndTime);
            } catch (JSONException e) {
                TMELog.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    private static void postGetTicket(String reportLogId, String logStartTime, String logEndTime) {
        TMELogInitial.printDebugLog(TAG, "postGetTicket reportLogId:" + reportLogId + ",logStartTime:" + logStartTime + ",logEndTime:" + logEndTime);
        if (TextUtils.isEmpty(reportLogId)){
            return;
        }
        JSONObject body = JSONObjectBuilder.g()
                .put("report_log_id", reportLogId)
                .build();
        NetAdapter.postJson("getLogReportTicket", body, new ProxyCallback() {
            @Override
            public void onSuc(JSONObject data) {
                // The ticket data and the captured time window go straight to the upload manager;
                // no upload starts on failure.
                LogUploadManager.getInstance().uploadLog(data,logStartTime,logEndTime);
            }

            @Override
            public void onFailed(int errCode, String errInfo) {
                TMELog.e(TAG, "getLogReportTicket failed because result is " + errCode);
            }
        });
    }
}
