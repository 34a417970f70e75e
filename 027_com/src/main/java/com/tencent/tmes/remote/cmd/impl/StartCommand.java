/*
 * Handles a host command that opens either the full live player or the pop-up live window, chosen
 * by "liveType" in the JSON payload. The payload's values are first written into the shared game
 * bean. One branch then starts its activity, and every path ends by sending a "startCallBack" to
 * the host with a result code and an optional message map. The pop-up branch builds its launch
 * data with initPopTvJson, which merges the stored pop config with identity fields from the game
 * bean.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.room.LivePopActivity;
import com.tencent.tmes.framework.report.ReportBiz;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;
import com.tencent.tmes.report.EnterRoomLoadTimes;
import com.tencent.tmes.uitl.GlobalSPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开启直播TV
 */
public class StartCommand implements ICommand {

    private static final String TAG = "StartCommand";

    @Override
    public int execute(Context context, String cmd, String json) {
        // resultCode is what the host callback receives, while execResult is what execute returns;
        // the two are tracked separately.
        int resultCode = 0;
        int liveType = 1;
        int liveView = 0;
        // If the payload is not valid JSON, the defaults stay in place: liveType 1 (full player)
        // and sourceType 0.
        try {
            JSONObject jsonObject = new JSONObject(json);
            liveType = jsonObject.optInt("liveType", 1);
            liveView = jsonObject.optInt("sourceType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Globals.getGameBeanSafe().sourceType = liveView;
        Globals.getGameBeanSafe().liveType = liveType;
        Map<String, Object> callBackParam = new HashMap<String, Object>();
        // unknown live types are reported back to the caller as 4
        int execResult = 4;
        Intent intent;
        if (liveType == 1) {
            // Start mark for the enter-room timing that EnterRoomLoadTimes later turns into a
            // duration.
            EnterRoomLoadTimes.enterTvStartTime = System.currentTimeMillis();
            ReportBiz.setEnterTVTime();
            intent = new Intent(context, LivePlayerProcessActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Globals.getGameBeanSafe().position = 0;
            context.startActivity(intent);
            execResult = 0;
        } else if (liveType == 2) {
            // The host gets code 12 when the pop window is switched off or its config string is
            // empty, and no activity is started.
            if (!Globals.getPopTVBeanSafe().isPopTvOpen || TextUtils.isEmpty(Globals.getPopTVBeanSafe().mPopTVCfgStr)) {
                resultCode = 12;
                TMELog.e(TAG, "配置中弹窗电视台关闭");
            } else {
                try {
                    String json2 = initPopTvJson(Globals.getGameBeanSafe());
                    // An empty string from initPopTvJson means its parsing failed; throwing here
                    // sends control to the catch below, so the host gets code 3 with this message.
                    if (TextUtils.isEmpty(json2)) {
                        throw new JSONException("pop tv config parse failed");
                    }
                    ReportBiz.setEnterTVTime();
                    intent = new Intent(context, LivePopActivity.class);
                    intent.putExtra("pop_info", json2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Globals.getGameBeanSafe().position = 0;
                    context.startActivity(intent);
                    // A failure saving the last-show time is swallowed here, so it cannot turn an
                    // already started window into code 3.
                    try {
                        GlobalSPUtils.saveLong(context, GlobalSPUtils.POP_TV_LAST_SHOW_TIME, System.currentTimeMillis());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    resultCode = 0;
                } catch (Throwable e) {
                    TMELog.e(TAG, "json :" + e.getMessage());
                    callBackParam.put("msg", e.getMessage());
                    resultCode = 3;
                }
                TMELog.d(TAG, "配置中弹窗电视台开启");
            }
            execResult = 0;
        }
        PluginCommandCenter.sendCommandCallbackToHost("startCallBack", resultCode, callBackParam);
        return execResult;
    }

    /**
     * Returns the stored pop config JSON with openid, area, uid, partition, the two init-state
     * switches and the greet type added, plus playInfo only when it is non-empty. Keys in the
     * config with these names are overwritten. Any failure is logged and yields "".
     */
    public static String initPopTvJson(GameBean globals) {
        String result = "";
        try {
            JSONObject object = new JSONObject(Globals.getPopTVBeanSafe().mPopTVCfgStr);
            TMELog.e(TAG, "json: " + object);
            object.put("openid", globals.openid);
            object.put("areaid", globals.area);
            object.put("uid", globals.gameUid);
            object.put("partition", globals.partition);
            object.put("android_pop_exit_black_list", Globals.getInitStateCfgSafe().android_pop_exit_black_list);
            object.put("popwin_entertv_switch", Globals.getInitStateCfgSafe().popwin_entertv_switch);
            object.put("greet_type", globals.greetType);
            if(!TextUtils.isEmpty(globals.playInfo)){
                object.put("playInfo", globals.playInfo);
            }
            result = object.toString();
        } catch (Throwable t) {
            TMELog.e(TAG, "json :" + t.getMessage());
        }
        return result;
    }

}
