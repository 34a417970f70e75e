/*
 * Handles plugin initialisation and answers availability queries. execute stores the game
 * parameters, prepares the protocol and network layers, and starts an async config request. It
 * returns 0 at once; the real outcome reaches the host later as an "initCallBack" event. The
 * config response turns on logging and crash reporting and sets the TV switches in static state.
 * When both the TV and popup switches are on, a second request fetches the popup config.
 * isAvailable later reads that same state and persisted show time to decide whether a TV entry may
 * be shown.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.InitStateGlobalCfg;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.common.bean.PopTVBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.MSDKTickets;
import com.tencent.tmes.framework.logupload.TMELogInitial;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.net.util.AbsCommandDef;
import com.tencent.tmes.net.util.AbsRequestBodyBuilder;
import com.tencent.tmes.net.util.AbsResponseBeanBuilder;
import com.tencent.tmes.proxy.GetInitCfgProxy;
import com.tencent.tmes.remote.DebugConfigure;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;
import com.tencent.tmes.report.EnterRoomLoadTimes;
import com.tencent.tmes.uitl.GlobalSPUtils;
import com.dravovik.crashsight.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InitCommand implements ICommand {
    private static final String TAG = "InitCommand";

    /**
     * Read by isAvailable from other threads, which is why it is volatile; it stays false until a
     * config response with tv_switch == 1 arrives.
     */
    private static volatile boolean isTVEnabled = false;// 是否打开直播源
    private static volatile boolean isLoading = false;
    /**
     * Raw init json from the last execute call with a non-null context, kept unparsed for later
     * readers.
     */
    private static String gameInitJsonStr = null;
    public static String getGameInitJson(){
        return gameInitJsonStr;
    }

    @Override
    public int execute(Context context, String command, String json) {
        // With a null context nothing is initialised and no callback is sent, yet 0 is still
        // returned.
        if(context!=null){
            Configs.isDebug = false;
            Log.d(TAG, "execute: debug--" +Configs.isDebug);
            // Reset first so that availability reports disabled until the new config response sets
            // it again.
            isTVEnabled = false;
            printMsdkParamForTestTool(json);
            GameBean gameBean = GameBean.parseGameData(null,json);
            // The GameBean must be stored before the steps below, because reqeustInitConfig reads
            // it back through Globals.getGameBeanSafe().
            Globals.setGameBean(gameBean);
            DebugConfigure.initSwitch(context, json);
            SpeedConfig.initMiscParam(gameBean);
            initPB();
            NetAdapter.initHttpManager();
            gameInitJsonStr = json;
            // The callback turns every init outcome into one "initCallBack" host event carrying
            // the error code and a "msg" text.
            reqeustInitConfig(context, new InitCallback() {
                @Override
                public void onCallback(int errorCode, String msg) {
                    Map<String,Object> value = new HashMap<>();
                    value.put("msg",msg);
                    PluginCommandCenter.sendCommandCallbackToHost("initCallBack",
                            errorCode,value);
                }
            });
        }

        // Always 0 here, since failures are only reported through the async callback.
        return 0;
    }

    public interface InitCallback {
        void onCallback(int errCode, String msg);
    }

    /**
     * Returns CODE_SUCCESS, CODE_LIVE_DISABLE (11), CODE_POP_LIVE_DISABLE (12) or CODE_POP_LIVE_CD
     * (13). Type 2 asks about the popup TV and any other type asks about the default TV.
     */
    public static int isAvailable(Context context , int type) {
        int result = PluginCommandCenter.CODE_SUCCESS;
        // 2 为弹窗电视台，其余按默认电视台处理
        if(type != 2) {
            TMELog.d(TAG,String.format("default pos = %s ; available = %s",type,isTVEnabled));
            if(!isTVEnabled){
                result = PluginCommandCenter.CODE_LIVE_DISABLE;
            }
        }else{
            // All three must hold: the master switch, the popup switch, and a non-empty popup
            // config string filled by initPopTVCfg.
            boolean available = isTVEnabled //总入口开关打开
                    && Globals.getPopTVBeanSafe().isPopTvOpen //有弹窗电视台
                    && !TextUtils.isEmpty(Globals.getPopTVBeanSafe().mPopTVCfgStr); // 有弹窗电视台直播源
            TMELog.d(TAG,String.format("pos = %s ; available = %s",type,available));
            if(!available){
                result = PluginCommandCenter.CODE_POP_LIVE_DISABLE;
            }
            // The cooldown check runs only when the popup is otherwise available, so a disabled
            // popup reports 12, never 13.
            if(result == PluginCommandCenter.CODE_SUCCESS){
                // cd冷却期
                try {
                    long lastShowTime = GlobalSPUtils.getLong(context, GlobalSPUtils
                            .POP_TV_LAST_SHOW_TIME, 0L);
                    long currentTime = System.currentTimeMillis();
                    // cdPeriod is in seconds. With cdPeriod 60 and a last show 30 s ago, 30000 <=
                    // 60000 gives CODE_POP_LIVE_CD. With no stored time, the default 0 makes the
                    // gap the whole epoch time, so the popup stays available.
                    if(currentTime - lastShowTime
                            <= Globals.getPopTVBeanSafe().cdPeriod * 1000L){
                        result = PluginCommandCenter.CODE_POP_LIVE_CD;
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Does nothing unless switchState is true. The app id depends on the standalone flag and on
     * the host package name, and a user id is set only in standalone mode. Any throwable is caught
     * so that crash setup cannot break init.
     */
    private static void initCrashSigh(Context context,boolean switchState,boolean useStandLone) {

        try {

            TMELog.e(TAG,"isOpen : " + switchState + ", useStandaloneBuglyId:" +
                useStandLone);
            // 是否开启crashsight
            if (switchState) {
                String appId = "YOUR_CRASHSIGHT_STANDALONE_APP_ID";
                if(!useStandLone){
                    appId = "YOUR_CRASHSIGHT_APP_ID";
                }
                String packageName = context.getPackageName();
                if ("com.tencent.tmgp.speedmobileEx".equals(packageName)) {
                    appId = "YOUR_CRASHSIGHT_EX_APP_ID";
                    if (useStandLone) {
                        appId = "YOUR_CRASHSIGHT_STANDALONE_APP_ID";
                    }
                } else if ("com.tencent.tga.pluginspeed".equals(packageName)) {
                    appId = "YOUR_CRASHSIGHT_PLUGIN_APP_ID";
                }
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
                strategy.setDeviceID(Globals.getGameBeanSafe().MACHINE_CODE);
                strategy.setDeviceModel(Globals.getGameBeanSafe().modelName);
                if(useStandLone){
                    CrashReport.setUserId(Globals.getGameBeanSafe().openid);
                }
                CrashReport.setServerUrl("https://android.crashsight.qq.com/rqd/pb/async");
                CrashReport.initCrashReport(context, appId, true, strategy);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
    /**
     * Calls initCallback with CODE_INVALID_PARAM when gameVersion, appid or openid is empty, and
     * sends no request in that case.
     */
    private static void reqeustInitConfig(Context context,final InitCallback initCallback) {
        if (TextUtils.isEmpty(Globals.getGameBeanSafe().gameVersion)
                || TextUtils.isEmpty(Globals.getGameBeanSafe().appid)
                || TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
            initCallback.onCallback(PluginCommandCenter.CODE_INVALID_PARAM
                    ,"param invalid: gameVersion=" + Globals.getGameBeanSafe().gameVersion
                            + " appid=" + Globals.getGameBeanSafe().appid
                            + " openid=" + Globals.getGameBeanSafe().openid);
            TMELog.e(TAG,"invalidate init param");
            return;
        }
        // A call made while a request is in flight returns without ever calling its initCallback,
        // so only the first caller gets a result.
        if(isLoading){
            TMELog.i(TAG,"isLoading true");
            return;
        }
        // Each path of the response handlers below clears this flag again, which allows a later
        // retry.
        isLoading = true;
        TMELog.d(TAG,"reqeustInitConfig");
        EnterRoomLoadTimes.loadTvConfigStartTime = System.currentTimeMillis();
        new GetInitCfgProxy().postReq(Globals.getGameBeanSafe(), new GetInitCfgProxy.OnInitConfigCallback() {
            @Override
            public void onSuc(InitStateGlobalCfg initConfig) {
                try {
                    // A null config is reported as CODE_PROTO_FAIL (209), and its message carries
                    // CODE_UNKNOWN (-2).
                    if (initConfig == null) {
                        isLoading = false;
                        initCallback.onCallback(PluginCommandCenter.CODE_PROTO_FAIL,
                                "getMSpeedCfg fail, erroCode=" +
                                        PluginCommandCenter.CODE_UNKNOWN);
                        EnterRoomLoadTimes.loadTvConfigCompleteTime = System.currentTimeMillis();
                        return;
                    }
                    // Logging is set up unless log_init_demote_off is 1. Its two flags come from
                    // log_switch and thread_write_log_off.
                    if (initConfig.log_init_demote_off != 1) {
                        //降级未关闭，则初始化日志
                        TMELogInitial.initLogger(context,
                                initConfig.log_switch == 1, initConfig.thread_write_log_off == 1);
                    }
                    initCrashSigh(context,initConfig.bugly_switch == 1,initConfig.standaloneBuglyId == 1);
                    Globals.setInitStateCfg(initConfig);
                    isTVEnabled = initConfig.tv_switch == 1;
                    // A new PopTVBean replaces the old one, so only the popup switch and cdPeriod
                    // are set from this response.
                    PopTVBean popTVBean = new PopTVBean();
                    popTVBean.isPopTvOpen = initConfig.popup_window_entry == 1;
                    popTVBean.cdPeriod = initConfig.cdPeriod;
                    Globals.setPopTVBean(popTVBean);
                    TMELog.d(TAG,
                            String.format("pluginAvail= %b, isPopTvOpen = %b, isp2p = %b, isOnline = %b",
                                    isTVEnabled,
                                    Globals.getPopTVBeanSafe().isPopTvOpen,
                                    true,
                                    false));

                    // With the master switch off, init still reports success, and tickets and
                    // popup config are skipped.
                    if(!isTVEnabled){
                        isTVEnabled = false;
                        isLoading = false;
                        initCallback.onCallback(PluginCommandCenter.CODE_SUCCESS,
                                "getMSpeedCfg success, 电视台功能总开关配置为关闭");
                        EnterRoomLoadTimes.loadTvConfigCompleteTime = System.currentTimeMillis();
                        return;
                    }
                    // Tickets are updated only when the TV switch is on, before the popup branch
                    // is chosen.
                    MSDKTickets.updateTickets(true);
                    if(!Globals.getPopTVBeanSafe().isPopTvOpen){ //不显示弹窗
                        isLoading = false;
                        initCallback.onCallback(PluginCommandCenter.CODE_SUCCESS,
                                "getMSpeedCfg success, 但是弹窗配置为关闭");
                        EnterRoomLoadTimes.loadTvConfigCompleteTime = System.currentTimeMillis();
                        return;
                    }
                    // In this branch the host callback comes from initPopTVCfg's response, not
                    // from here.
                    initPopTVCfg(context, initCallback);

                } catch (Exception e) {
                    // An exception is only logged, so the host gets no callback for this request.
                    TMELog.e(TAG, "reqUpdate onSuc error : " + e.getMessage());
                }
                // Cleared once the popup request has been issued, not when it is answered.
                isLoading = false;
                EnterRoomLoadTimes.loadTvConfigCompleteTime = System.currentTimeMillis();
            }

            @Override
            public void onFailed(int errorcode) {
                // Network failure passes the proxy's error code inside the message, while the
                // result code itself is CODE_PROTO_FAIL.
                isLoading = false;
                TMELog.e(TAG, "请求失败 reqUpdate " + errorcode);
                initCallback.onCallback(PluginCommandCenter.CODE_PROTO_FAIL,
                        "getMSpeedCfg fail, erroCode=" + errorcode);
                EnterRoomLoadTimes.loadTvConfigCompleteTime = System.currentTimeMillis();
            }
        });

        TMELog.e(TAG, "end reqUpdate");
    }

    /**
     * Fetches the popup config and stores it as mPopTVCfgStr on the current PopTVBean, then tells
     * initCallback whether the popup has a config.
     */
    private static void initPopTVCfg(Context context,final InitCallback initCallback) {
        JSONObjectBuilder builder = JSONObjectBuilder.g();
        NetAdapter.postJsonWithoutAuth("getMSpeedPopupWindow", builder.build(), new ProxyCallback() {

            @Override
            public void onSuc(JSONObject jsonObject) {
                // An empty "{}" response is stored as an empty string, which makes isAvailable(2)
                // return CODE_POP_LIVE_DISABLE.
                if (TextUtils.equals(new JSONObject().toString(), jsonObject.toString())) {
                    Globals.getPopTVBeanSafe().mPopTVCfgStr = "";
                } else {
                    Globals.getPopTVBeanSafe().mPopTVCfgStr = jsonObject.toString();
                }
                boolean hasPopTVEnabled = !TextUtils.isEmpty(Globals.getPopTVBeanSafe().mPopTVCfgStr);
                TMELog.d(TAG, "请求弹窗电视台是否开启：:" + hasPopTVEnabled);
                if(initCallback!=null){
                    initCallback.onCallback(PluginCommandCenter.CODE_SUCCESS,
                            "getMSpeedPopupWindow success, live enable; "
                                    + "getMSpeedPopupWindow success, "
                                    + "请求弹窗电视台是否开启：" + hasPopTVEnabled);
                }
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                TMELog.e(TAG, "请求失败popwindowParam.errorCode == " );
                if(initCallback!=null){
                    initCallback.onCallback(PluginCommandCenter.CODE_SUCCESS,
                            "getMSpeedPopupWindow success; "
                                    + "getMSpeedPopupWindow fail, errorCode=" + errorCode);
                }
            }
        });
    }

    /**
     * Logs the raw init json only when the "gm_switch" config is on.
     */
    private static void printMsdkParamForTestTool(String json) {
        if (ConfigInfo.getConfig("gm_switch")) {
            Log.d(TAG, "[TicketTag]init=" + json);
            TMELog.d("InitConfigLoader", "[TicketTag]init=" + json);
        }
    }


    /**
     * Loads three protocol implementations by class name and installs each as its singleton. A
     * missing class or failed instantiation only prints a stack trace.
     */
    public static void initPB() {

        try {
            // Other failures, such as a ClassCastException, are not caught here and propagate out
            // of execute.
            AbsRequestBodyBuilder.setInstance((AbsRequestBodyBuilder) Class.forName("com.tencent.tmes.biz.pbstd.TMESPb3RequestBodyBuilder").newInstance());
            AbsResponseBeanBuilder.setInstance((AbsResponseBeanBuilder) Class.forName("com.tencent.tmes.biz.pbstd.TMESPb3ResponseBeanBuilder").newInstance());
            AbsCommandDef.setInstance((AbsCommandDef) Class.forName("com.tencent.tmes.biz.pbstd.TMESCommandDef").newInstance());

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


    }
}
