/*
 * Carries out host-side actions requested with JSON string arguments: pausing or resuming the
 * player, closing a pop-up, opening the recharge and support payment panels, and sending data
 * reports. Each method parses its own argument and keeps no state between calls. It acts by
 * publishing an event on the default NotificationCenter or by calling a live-view or report
 * singleton. Parse and runtime failures are caught and logged rather than thrown, so callers get
 * no signal that an action failed.
 */
package com.tencent.tmes.biz.tkuikly.host;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.tkuikly.common.TMESPlayerResume;
import com.tencent.tmes.tkuikly.common.TMESPlayerStop;
import com.tencent.tmes.tkuikly.common.TMESTreasureCloseEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMESBizService {
    private static final String TAG = "TMESBizService";

    /**
     * JSON key that holds the main value of an action's argument, here the stop or resume flag.
     */
    private static final String CONTENT = "content";

    public static final String CONTROL_PLAYER_STATE = "controlPlayerState";
    public static final String CLOSE_ANDROID_POP_WINDOW = "closeAndroidPopWindow";
    public static final String SHOW_PAY_LIST = "showPayList";
    public static final String SHOW_ZHUWEI_PAY_PANEL = "showZhuWeiPayPanel";
    public static final String REPORT_DT = "reportDT";

    public void setControlPlayerState(String jsonStr) {
        TMELog.d(TAG, "setControlPlayerState jsonStr:" + jsonStr);
        if (jsonStr == null || jsonStr.isEmpty()) {
            TMELog.e(TAG, "setControlPlayerState failed, params empty");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A content of 1 publishes TMESPlayerStop carrying the userStop flag. Any other value,
            // including a missing key, publishes TMESPlayerResume. For example
            // {"content":1,"userStop":1} stops with userStop true, while {"content":2} resumes.
            int intEnable = jsonObj.optInt(CONTENT, 0);
            int isUserStop = jsonObj.optInt("userStop", 0);
            boolean enable = intEnable == 1;
            boolean userStop = isUserStop == 1;
            if(enable) {
                NotificationCenter.defaultCenter().publish(new TMESPlayerStop(userStop));
            } else {
                NotificationCenter.defaultCenter().publish(new TMESPlayerResume());
            }
            TMELog.d(TAG, "setControlPlayerState enable:" + enable);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    public void closeAndroidPopWindow() {
        TMELog.d(TAG, "closeAndroidPopWindow is called ");
        NotificationCenter.defaultCenter().publish(new TMESTreasureCloseEvent());
    }

    public void launchPayList(String jsonStr) {
        if (jsonStr == null) {
            TMELog.e(TAG, "launchPayList params null");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing or non-numeric type falls back to optInt's default of 0, which is still
            // passed on to the recharge pop-up.
            int type = jsonObj.optInt("type");
            LiveEvent.LaunchPayListPopEvent event = new LiveEvent.LaunchPayListPopEvent(type);
            LiveViewEvent.Companion.showPopRechargeView(event);
        } catch(Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    public void launchZhuWeiPayPanel(String jsonStr) {
        // A null argument is printed as the text "null" so that building the log line cannot fail.
        TMELog.e(TAG, "launchZhuWeiPayPanel launchType:" + (jsonStr == null ? "null" : jsonStr));
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing launchType becomes 0 and is still published.
            int launchType = jsonObject.optInt("launchType");
            NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(launchType));
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Expects {"report_name": ..., "args": [...], "report_immediately": ...}. A null input or an
     * empty report name sends nothing, and report_immediately defaults to false.
     */
    public void reportDT(String jsonStr) {
        if (jsonStr == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            String reportName = jsonObj.optString("report_name");
            JSONArray argsJsonArray = jsonObj.optJSONArray("args");
            boolean reportImmediately = jsonObj.optBoolean("report_immediately");
            if (TextUtils.isEmpty(reportName)) {
                return;
            }

            ArrayList<String> argsList = new ArrayList<String>();
            if (argsJsonArray != null && argsJsonArray.length() > 0) {
                for (int i = 0; i < argsJsonArray.length(); i++) {
                    String item = "";
                    // An item whose getString throws is skipped rather than aborting the report.
                    // As a result, args can end up shorter than the JSON array, while the
                    // remaining items keep their order.
                    try {
                        item = argsJsonArray.getString(i);
                    } catch (JSONException e) {
                        continue;
                    }
                    argsList.add(item);
                }
            }
            // An absent or empty args array yields a zero-length String[], not null, for
            // commonReportFun.
            String[] args = argsList.toArray(new String[]{});

            ReportManager.getInstance().commonReportFun(reportName, reportImmediately, args);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }
}
