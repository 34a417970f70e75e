/*
 * Static helpers that prepare the live plugin from host data: initTGAPlugin runs
 * SpeedConfig.initConfig and reads debug switches into Configs, initAccountData fills a
 * PluginAccountBean from the host's JSON, and the other methods copy that bean's fields into HTTP
 * proxy statics, intent extras, a pop-window request, an update request and a merged JSON string.
 * The bean is the shared state, so initAccountData has to run before the methods that read what it
 * fills. initPopWindowInfo creates the popwindowParam that initPopTvJson later reads back.
 */
package com.tencent.tga.livesdk;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.loopj.android.tgahttp.Configs.Configs;
import com.loopj.android.tgahttp.httputil.HttpBaseUrlProxy;
import com.loopj.android.tgahttp.httputil.HttpBaseUrlWithParameterProxy;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.utils.LOG;
import com.tencent.tga.livesdk.uitl.FileUtils;
import com.tencent.tga.livesdk.uitl.VersionUtil;
import com.tencent.tga.livesdk.update.proxy.PopWindowProxy;
import com.tencent.tga.livesdk.update.proxy.UpdateProxy;

import java.io.File;

import org.json.JSONObject;

public class TGAPluginTool {

    private static final String TAG = "TGAPluginTool";

    /**
     * Read once when the class loads; DEVICE_VERSION turns the SDK level into text, e.g. 28
     * becomes "28".
     */
    public static final String DEVICE_NAME = Build.MODEL;
    public static final String DEVICE_VERSION = "" + Build.VERSION.SDK_INT;

    public static void setPluginCallBack() {

    }

    public static void initTGAPlugin() {
        SpeedConfig.initConfig();
        initSwitch();

    }

    /**
     * Each flag is only ever set to true: a key that is missing or false leaves the current value,
     * so this file cannot turn a flag off. Any Throwable, such as a missing file or text that is
     * not a JSON object, is caught and logged, and the flags keep their values.
     */
    public static void initSwitch() {
        try {
            String CFG_PATH = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "tencent" + File.separator + "tga"
                    + File.separator + "liveplugin" + File.separator + "config.txt";
            String config = FileUtils.ReadTxtFile(CFG_PATH).trim();
            JSONObject mJSONConfig = new JSONObject(config);

            //调试模式
            if (mJSONConfig.optBoolean("Debug")) {
                Configs.Debug = true;
                LOG.Debug = true;
            }
            //测试IP
            if (mJSONConfig.optBoolean("isUseTestIP")) {
                Configs.isUseTestIP = true;
            }
            //腾讯视频开关
            if (mJSONConfig.optBoolean("isTencentVideoOpen")) {
                Configs.isTXPlayerLog = true;
            }
            //本地检测更新
            if (mJSONConfig.optBoolean("isLocalUpdate")) {
                Configs.isLocalUpdate = true;
            }
            //是否线上环境
            if (mJSONConfig.optBoolean("isOnline")) {
                Configs.isOnline = true;
            }
            //是否连接P2P模块
            if (mJSONConfig.optBoolean("isP2P")) {
                Configs.isP2P = true;
            }
            if (mJSONConfig.optBoolean("isProcess")) {
                Configs.isProcess = true;
            }
            LOG.e(TAG, "测试开关配置 ： " + config);
        } catch (Throwable e) {
            LOG.e(TAG, "测试开关配置读取失败 : " + e.getMessage());
        }
    }

    /**
     * Missing string keys become "" and missing ints become 0, except accountType, which keeps the
     * bean's current value, and areaid, which defaults to "-1". If data_src is not a JSON object,
     * the constructor throws before any field is written, so the bean keeps all its previous
     * values.
     */
    public static void initAccountData(PluginAccountBean pluginAccountBean, String data_src, Context context) {
        try {
            JSONObject jsonObject = new JSONObject(data_src);
            pluginAccountBean.appid = jsonObject.optString("appid");
            pluginAccountBean.token = jsonObject.optString("token");
            pluginAccountBean.accountType = jsonObject
                    .optInt("accountType", pluginAccountBean.accountType);
            pluginAccountBean.areaid = jsonObject.optString("areaid", "-1");
            pluginAccountBean.openid = jsonObject.optString("openid");
            // JSON keys and fields differ here: nickName fills nikeName, and below gameCallObjName
            // and gameCallObjMethod fill gameObjName and gameMethod.
            pluginAccountBean.nikeName = jsonObject.optString("nickName");
            pluginAccountBean.avatarUrl = jsonObject.optString("avatarUrl");
            pluginAccountBean.gameVersion = jsonObject.optString("gameVersion");
            pluginAccountBean.unityVersion = jsonObject.optString("unityVersion");
            pluginAccountBean.gameUid = jsonObject.optString("gameUid");
            pluginAccountBean.gameObjName = jsonObject.optString("gameCallObjName");
            pluginAccountBean.gameMethod = jsonObject.optString("gameCallObjMethod");
            pluginAccountBean.userLevel = jsonObject.optInt("userLevel");
            pluginAccountBean.gender = jsonObject.optInt("gender");
            pluginAccountBean.partition = jsonObject.optString("partition");
            pluginAccountBean.gamePluginPath = jsonObject.optString("gamePluginPath");
        } catch (Exception e) {
            LOG.e(TAG, "initAccountData error : " + e.getMessage());
        }
    }

    /**
     * Values are copied at call time, so run this after initAccountData and again whenever the
     * bean changes. AREAID takes partition, not areaid.
     */
    public static void initHttpParameter(PluginAccountBean pluginAccountBean) {
        HttpBaseUrlWithParameterProxy.UID = pluginAccountBean.gameUid;
        HttpBaseUrlWithParameterProxy.OPENID = pluginAccountBean.openid;
        HttpBaseUrlWithParameterProxy.AREAID = pluginAccountBean.partition;
    }

    /**
     * Extra keys are exact strings the receiver must match, and some differ from the field names
     * (AccountType, AccountToken, config_info, MatchType). configInfo must be non-null because its
     * inner configInfo is read.
     */
    public static void initActivityIntent(DLIntent intent, PluginAccountBean pluginAccountBean) {
        intent.putExtra("AccountType", pluginAccountBean.accountType);
        intent.putExtra("AccountToken", pluginAccountBean.token);
        intent.putExtra("appid", pluginAccountBean.appid);
        intent.putExtra("areaid", pluginAccountBean.areaid);
        intent.putExtra("openid", pluginAccountBean.openid);
        intent.putExtra("nikeName", pluginAccountBean.nikeName);
        intent.putExtra("avatarUrl", pluginAccountBean.avatarUrl);
        intent.putExtra("gameVersion", pluginAccountBean.gameVersion);
        intent.putExtra("unityVersion", pluginAccountBean.unityVersion);
        intent.putExtra("position", pluginAccountBean.position);
        intent.putExtra("gameUid", pluginAccountBean.gameUid);
        intent.putExtra("userLevel", pluginAccountBean.userLevel);
        intent.putExtra("config_info", pluginAccountBean.configInfo.configInfo);
        intent.putExtra("gender", pluginAccountBean.gender);
        intent.putExtra("partition", pluginAccountBean.partition);
        intent.putExtra("MatchType", pluginAccountBean.mMatchType);

        // startParam is delivered once: after it goes on the intent it is cleared. With startParam
        // "x", the first intent carries "x" and the next one has no startParam extra.
        if (!TextUtils.isEmpty(pluginAccountBean.startParam)) {
            intent.putExtra("startParam", pluginAccountBean.startParam);
            pluginAccountBean.startParam = "";
        }
    }

    /**
     * Parses popwindowParam.resultstr, whose Param is created in initPopWindowInfo, as a JSON
     * object and adds the user identity and four configInfo pop-window settings. If popwindowParam
     * or configInfo is null, or the text is not a JSON object, the Throwable is caught and "" is
     * returned.
     */
    public static String initPopTvJson(PluginAccountBean pluginAccountBean) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject(new String(pluginAccountBean.popwindowParam.resultstr));
            LOG.e(TAG, "json: " + jsonObject.toString());

            // put replaces any same-named key from resultstr, so these bean values win.
            jsonObject.put("openid", pluginAccountBean.openid);
            jsonObject.put("areaid", pluginAccountBean.areaid);
            jsonObject.put("uid", pluginAccountBean.gameUid);
            jsonObject.put("partition", pluginAccountBean.partition);
            jsonObject.put("pop_cd_period", pluginAccountBean.configInfo.pop_cd_period);
            jsonObject.put("popup_window_match", pluginAccountBean.configInfo.popup_window_match);
            jsonObject.put("android_pop_exit_black_list", pluginAccountBean.configInfo.android_pop_exit_black_list);
            jsonObject.put("popwin_entertv_switch", pluginAccountBean.configInfo.popwin_entertv_switch);

            if (!TextUtils.isEmpty(pluginAccountBean.playInfo)) {
                jsonObject.put("playInfo", pluginAccountBean.playInfo);
            }

            json = jsonObject.toString();
        } catch (Throwable e) {
            LOG.e(TAG, "json :" + e.getMessage());
        }
        return json;
    }

    /**
     * Does nothing unless gameVersion, appid and openid are non-empty and isPopTvOpen is true.
     * When they hold, it replaces popwindowParam with a new Param filled from the bean and
     * Configs, and posts it through PopWindowProxy.
     */
    public static void initPopWindowInfo(Context context, final PluginAccountBean mPluginAccountBean) {
        //请求弹窗电视台信息
        if (TextUtils.isEmpty(mPluginAccountBean.gameVersion)
                || TextUtils.isEmpty(mPluginAccountBean.appid)
                || TextUtils.isEmpty(mPluginAccountBean.openid)
                || !mPluginAccountBean.isPopTvOpen) {
            return;
        }

        PopWindowProxy popwindowProxy = new PopWindowProxy();
        mPluginAccountBean.popwindowParam = new PopWindowProxy.Param();
        mPluginAccountBean.popwindowParam.accountType = mPluginAccountBean.accountType;
        mPluginAccountBean.popwindowParam.clientType = Configs.CLIENT_TYPE;
        mPluginAccountBean.popwindowParam.areaId = mPluginAccountBean.areaid;
        mPluginAccountBean.popwindowParam.gameId = Configs.GAME_ID;
        mPluginAccountBean.popwindowParam.ver = "" + Configs.plugin_version;
        mPluginAccountBean.popwindowParam.uid = mPluginAccountBean.gameUid;
        mPluginAccountBean.popwindowParam.openid = mPluginAccountBean.openid;

        // The callback only logs. It reads result from the same Param instance passed to postReq,
        // and 0 and non-zero values take different log lines.
        popwindowProxy.postReq(context, new HttpBaseUrlProxy.Callback() {
            @Override
            public void onSuc(int i) {
                if (mPluginAccountBean.popwindowParam.result == 0) {
                    LOG.e(TAG, "请求弹窗电视台信息中开关打开");
                } else {
                    LOG.e(TAG, "请求弹窗电视台信息中开关关闭");
                    LOG.e(TAG, "popwindowParam.result == " + mPluginAccountBean.popwindowParam.result);
                }
            }

            @Override
            public void onFail(int i) {
                LOG.e(TAG, "请求失败popwindowParam.errorCode == ");
            }
        }, mPluginAccountBean.popwindowParam);
    }


    /**
     * Only fills the caller's UpdateProxy.Param; nothing is sent here. machine_code is whatever
     * VersionUtil.machineCode holds at call time.
     */
    public static void initUpdateProxyParam(UpdateProxy.Param updateParam,
                                             final PluginAccountBean mPluginAccountBean,
                                             String clientPluginMd5, String clientPluginVer) {
        updateParam.accountType = mPluginAccountBean.accountType;
        updateParam.clientType = Configs.CLIENT_TYPE;
        updateParam.areaId = mPluginAccountBean.areaid;
        updateParam.gameId = Configs.GAME_ID;
        updateParam.game_ver = mPluginAccountBean.gameVersion;
        updateParam.pluginMd5 = clientPluginMd5;
        updateParam.pluginVer = clientPluginVer;
        updateParam.model = DEVICE_NAME;
        updateParam.machine_code = VersionUtil.machineCode;
        updateParam.os_ver = DEVICE_VERSION;
        updateParam.appid = mPluginAccountBean.appid;
        updateParam.uid = mPluginAccountBean.gameUid;
        updateParam.openid = mPluginAccountBean.openid;
        updateParam.unity_ver = mPluginAccountBean.unityVersion;
        updateParam.user_level = mPluginAccountBean.userLevel;
    }

}
