/*
 * Fetches the app's startup configuration from the server and hands it back as an
 * InitStateGlobalCfg. postReq builds a JSON request from a GameBean plus the fixed key list from
 * getInitStateCfgKeys and posts it through NetAdapter without auth. The response callback checks
 * the reply in stages and stops at the first failed check, reporting a distinct error code through
 * OnInitConfigCallback.onFailed. Only a reply that passes every check is copied into the config
 * object and delivered through onSuc.
 */
package com.tencent.tmes.proxy;

import android.util.Log;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.InitStateGlobalCfg;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.framework.net.HttpProxyCallback;
import com.tencent.tmes.framework.net.NetAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInitCfgProxy {
    private static final String TAG = "GetInitCfgProxy";

    /**
     * The callback may be null; every report to it is null-guarded, so a null callback makes the
     * request fire-and-forget.
     */
    public void postReq(final GameBean gameBean, final OnInitConfigCallback callback) {
        final JSONObject reqBody = new JSONObject();
        try {
            reqBody.put("game_ver", gameBean.gameVersion);
            reqBody.put("user_level", gameBean.userLevel);
            // The server field adult_type is filled from greetType, not from a field with a
            // matching name.
            reqBody.put("adult_type", gameBean.greetType);
            reqBody.put("config_key", getInitStateCfgKeys());

            // Path and command together pick the endpoint; the outer try's catch can only be
            // reached by the put calls above, because respond uses opt methods, which return
            // defaults instead of throwing.
            NetAdapter.postJsonWithoutAuth("v2/app/mspeed", "getMSpeedCfg", reqBody, new HttpProxyCallback() {
                @Override
                public void respond(final int retcode, final String retdesc, final JSONObject responseJson) {
                    // Failure codes in check order: -2 for a non-200 HTTP code, -1 for a missing
                    // body, the server's own nonzero result, -3 for no data object, 15 for no
                    // config_key object.
                    if (retcode != 200) {
                        TMELog.e(TAG, "getInitConfig failed, code:" + retcode);
                        Log.e(TAG, "failed, code:" + retcode);
                        if (callback != null) {
                            callback.onFailed(-2);
                        }
                        return;
                    }
                    if (responseJson == null) {
                        TMELog.e(TAG, "getInitConfig failed, responseJson null");
                        Log.e(TAG, "failed, responseJson null");
                        if (callback != null) {
                            callback.onFailed(-1);
                        }
                        return;
                    }
                    // optInt returns 0 when result is absent, so a body without a result field
                    // counts as success here.
                    int result = responseJson.optInt("result");
                    if (result != 0) {
                        TMELog.e(TAG, "getInitConfig failed, result:" + result);
                        Log.e(TAG, "failed, result:" + result);
                        if (callback != null) {
                            callback.onFailed(result);
                        }
                        return;
                    }
                    JSONObject dataObject = responseJson.optJSONObject("data");
                    if (dataObject == null) {
                        TMELog.e(TAG, "getInitConfig failed, dataObject null");
                        Log.e(TAG, "failed, dataObject null");
                        if (callback != null) {
                            callback.onFailed(-3);
                        }
                        return;
                    }
                    JSONObject configKeyInfo = dataObject.optJSONObject("config_key");
                    if (configKeyInfo == null) {
                        TMELog.e(TAG, "getInitConfig failed, dataObject null");
                        Log.e(TAG, "failed, dataObject null");
                        if (callback != null) {
                            callback.onFailed(15);
                        }
                        return;
                    }
                    Log.i(TAG, "getMSpeedCfg-sys respond: " + responseJson);
                    InitStateGlobalCfg configRsp = new InitStateGlobalCfg();
                    configRsp.result = 0;
                    // The full config_key object is kept as bytes (String.getBytes uses the
                    // platform default charset, UTF-8 on Android), so keys that are not copied
                    // into named fields below stay available.
                    configRsp.initStateCfg = configKeyInfo.toString().getBytes();
                    // tv_switch is read as a string and parsed, so a missing key falls back to "0"
                    // and yields 0; for example "1" gives 1.
                    configRsp.tv_switch = Integer.parseInt(configKeyInfo.optString("tv_switch", "0"));
                    configRsp.popup_window_entry = configKeyInfo.optInt("popup_window_entry");
                    configRsp.cdPeriod = configKeyInfo.optInt("pop_cd_period", 0);
                    configRsp.popwin_entertv_switch = Integer.parseInt(configKeyInfo.optString("popwin_entertv_switch", "0"));
                    configRsp.android_pop_exit_black_list = configKeyInfo.optString("android_pop_exit_black_list");
                    configRsp.bugly_switch = configKeyInfo.optInt("bugly_switch");
                    // Unlike the other switches, use_standalone_buglyid_switch defaults to 1 when
                    // the server leaves it out.
                    configRsp.standaloneBuglyId = configKeyInfo.optInt("use_standalone_buglyid_switch", 1);
                    configRsp.log_switch = configKeyInfo.optInt("log_switch", 0);
                    configRsp.thread_write_log_off = configKeyInfo.optInt("thread_write_log_off", 0);
                    configRsp.log_init_demote_off = configKeyInfo.optInt("log_init_demote_off", 0);

                    Log.i(TAG, "suc, configRsp.tv_switch:" + configRsp.tv_switch
                            + ", configRsp.popup_window_entry:" + configRsp.popup_window_entry);

                    if (callback != null) {
                        callback.onSuc(configRsp);
                    }
                }
            });
        } catch (JSONException e) {
            TMELog.e(TAG, e);
            if (callback != null) {
                // 5 marks a failure while building the request body, before anything was sent.
                callback.onFailed(5);
            }
        }
    }

    /**
     * Builds a new array on each call with 44 config key names, sent as config_key so the server
     * returns just these entries; only some of them are copied into named fields of the response
     * object.
     */
    public JSONArray getInitStateCfgKeys() {

        JSONArray configKeys = new JSONArray();
        configKeys.put("chat_cd");
        configKeys.put("tv_switch");
        configKeys.put("open_tab");
        configKeys.put("danmu_switch");
        configKeys.put("box_switch");
        configKeys.put("lottery_switch");
        configKeys.put("popup_window_entry");
        configKeys.put("cd_subscribe_floating_layer");
        configKeys.put("mine_schema");
        configKeys.put("feed_back_schema");
        configKeys.put("android_hole_phone");
        configKeys.put("android_pop_exit_black_list");
        configKeys.put("popwin_entertv_switch");
        configKeys.put("bugly_switch");
        configKeys.put("use_standalone_buglyid_switch");
        configKeys.put("hope_switch");
        configKeys.put("tv_tab_list");
        configKeys.put("seeback_switch");
        configKeys.put("player_log_switch");
        configKeys.put("log_switch");
        configKeys.put("thread_write_log_off");
        configKeys.put("log_init_demote_off");
        configKeys.put("pop_gif_img_off");
        configKeys.put("mina_life_monitor_cfg");
        configKeys.put("room_status_heart_beat_interval");
        configKeys.put("jalderel_switch");
        configKeys.put("jalderel_preload_delay_ms");
        configKeys.put("jalderel_bundle_delete_switch");
        configKeys.put("onlineServerConnectTimeout");
        configKeys.put("gm_switch");
        configKeys.put("pop_cd_period");
        configKeys.put("jalderel_newresloader_off");
        configKeys.put("local_timer_config");
        configKeys.put("ui_adapter_black_list");
        configKeys.put("room_timer_interval");
        configKeys.put("schedule_schema");
        configKeys.put("room_pic_ver");
        configKeys.put("cdn_prefix");
        configKeys.put("jalderel_entrance_container_schema");
        configKeys.put("back_click_timeout_duration_ms");
        configKeys.put("exit_wait_time_sec");
        configKeys.put("score_board");
        configKeys.put("gift_dribble_interval");
        configKeys.put("pop_tv_report_off");
        return configKeys;
    }

    /**
     * onFailed receives either a local negative or fixed code, or the server's nonzero result, so
     * callers cannot tell them apart by sign alone.
     */
    public interface OnInitConfigCallback {
        void onSuc(InitStateGlobalCfg configRsp);

        void onFailed(int errCode);
    }
}
