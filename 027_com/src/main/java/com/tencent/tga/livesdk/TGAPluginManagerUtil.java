/*
 * Manages a live-streaming plugin APK that a host app loads at runtime. A singleton holds the host
 * context, the account bean and the load state, and the static entry points the host calls forward
 * to it. init places a plugin APK in a private folder, copying it on a background executor when
 * needed, and then calls reqUpdate, whose config response decides whether the plugin is available.
 * When it is available, installApk loads the APK once through DLPluginManager, and firePlugin
 * later starts one of two plugin activities, loading synchronously first if no load has finished
 * yet. Messages pass both ways through DLCallBackManager, and the available, installed and apkPath
 * fields are shared between the caller's thread, executor threads and the HTTP callback.
 */
package com.tencent.tga.livesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.tgahttp.Configs.Configs;
import com.loopj.android.tgahttp.httputil.HttpBaseUrlProxy;
import com.tencent.tmes.remote.DLCallBackManager;
import com.ryg.dynamicload.internal.DLIntent;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;
import com.ryg.utils.DLUtils;
import com.ryg.utils.LOG;
import com.tencent.tga.livesdk.pluginmanger.SpManager;
import com.tencent.tga.livesdk.uitl.FileUtils;
import com.tencent.tmes.uitl.MD5;
import com.tencent.tga.livesdk.uitl.NoDoubleClickUtils;
import com.tencent.tga.livesdk.uitl.VersionUtil;
import com.tencent.tga.livesdk.update.bean.ConfigRsp;
import com.tencent.tga.livesdk.update.proxy.UpdateProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * liveSdk 管理类
 */
public class TGAPluginManagerUtil {
    /**
     * Lazily created by getManager; the private constructor leaves getManager as the only way in.
     */
    private static TGAPluginManagerUtil sManagerInstance;
    private Context activity;
    /**
     * Set true after a config response with tv_switch 1, and again after a finished load. It is
     * read by the available() overloads and by firePluginInner, and it is volatile because
     * executor and HTTP callback threads write it.
     */
    private volatile boolean available = false; // 插件安装包是否可用
    /**
     * Path of the APK to load. The copy routines, init (when the stored APK is valid) and the
     * config response set it; null makes installApk stop and clear available.
     */
    private volatile String apkPath;
    /**
     * Set true before a load starts so a second installApk call does not load again. Every failure
     * path resets it to false so a later call can retry.
     */
    private boolean installed = false;
    /**
     * Result of loadApk. While it is null, firePluginInner loads before launching.
     */
    private DLPluginPackage dlPluginPackage;

    /**
     * Set when firePlugin arrives before a load has finished; the load runnable then launches the
     * activity for the stored position.
     */
    private boolean waitingInstallFinish = false;
    /**
     * When SpManager reports the stored APK as not valid, init sends the request with version "0"
     * and an empty MD5 instead of the stored values.
     */
    private boolean newApkValid = false;
    public PluginAccountBean mPluginAccountBean;

    /**
     * Two worker threads run APK copying and asynchronous loading off the caller's thread.
     */
    private Executor executor = Executors.newFixedThreadPool(2);

    /**
     * Private app directory set in init. Both copy routines write baseApk.apk here, so init must
     * have run first.
     */
    private static String pluginFolder;

    /**
     * Loaded from assets in init and handed to the plugin on callback code 2; it stays null if
     * loading fails.
     */
    private Typeface font;

    private static final String TAG = "TGAPluginManagerUtil";

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    synchronized public static TGAPluginManagerUtil getManager() {
        if (sManagerInstance == null) {
            sManagerInstance = new TGAPluginManagerUtil();
        }
        return sManagerInstance;
    }

    /**
     * Same as available(1), which reports the plain flag.
     */
    public static boolean available() {
        Log.e(TAG, "available called");
        return available(1);
    }

    private TGAPluginManagerUtil() {

    }

    /**
     * Positions 1, 45, 49, 50 and any unlisted value return the plain flag. Only 3 also needs the
     * popup switch and a popup response with non-null resultstr and result 0. Example: available
     * true, isPopTvOpen true and popwindowParam.result 1 give false for pos 3 but true for pos 1.
     * Pos 3 reads mPluginAccountBean, which init creates.
     */
    public static boolean available(int pos) {
        boolean avail;
        switch (pos) {
            case 1:
            case 45:
            case 49:
            case 50:
                avail = getManager().available;
                Log.e(TAG, String.format("pos = %s ; available = %s", pos, avail));
                break;
            case 3:
                // 判断是否是配置中弹窗电视台
                boolean popAvailable = getManager()
                        .mPluginAccountBean.popwindowParam != null && getManager()
                        .mPluginAccountBean.popwindowParam.resultstr != null && getManager().
                                mPluginAccountBean.popwindowParam.result == 0 ? true : false;
                avail = getManager().available && getManager().mPluginAccountBean.isPopTvOpen
                        && popAvailable;
                Log.e(TAG, String.format("pos = %s ; available = %s", pos, avail));
                break;
            default:
                avail = getManager().available;
                Log.e(TAG, String.format("default pos = %s ; available = %s", pos, avail));
                break;

        }
        return avail;
    }

    /**
     * 初始化插件环境
     * @param info 包含插件需要而初始化信息
     * @param activity u3d activity
     */
    public static void init(String info, Context activity) {
        // Any Throwable during setup is caught and logged, so the host never sees an exception and
        // available simply stays false.
        try {
            // Nothing in this block runs on devices below JELLY_BEAN_MR2, so activity, the bean
            // and pluginFolder are not set there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && android.os.Build.VERSION.SDK_INT <= 100) {
                getManager().activity = activity;
                // A new bean on each call discards the account, token and config data of an
                // earlier init.
                getManager().mPluginAccountBean = new PluginAccountBean();
                pluginFolder = getManager().activity.getDir("tga_live_plugin", Context.MODE_PRIVATE).getPath();
                try {
                    // A separate catch, so a missing font asset does not abort init.
                    getManager().font = Typeface.createFromAsset(getManager().activity.getAssets(), "fonts/FontBold.TTF");
                    Log.e(TAG, getManager().font == null ? "font is null" : "font is : " + getManager().font.toString());
                } catch (Throwable e) {
                    Log.e(TAG, "get font error : " + e.getMessage());
                }
                TGAPluginTool.initTGAPlugin();
                Configs.isProcess = true;
                final PluginAccountBean tempBean = getManager().mPluginAccountBean;
                final TGAPluginManagerUtil manager = getManager();
                // Cleared before the request: reqUpdate only sends when available is false, and
                // firePlugin does nothing until a response turns it on.
                manager.available = false;
                // Fills the bean from info. reqUpdate later needs gameVersion, appid and openid to
                // be non-empty, or no request is sent and the plugin stays unavailable.
                TGAPluginTool.initAccountData(tempBean, info, activity);
                TGAPluginTool.initHttpParameter(tempBean);
                LOG.e(TAG, "manager.gameObjName = " + tempBean.gameObjName + " manager.gameMethod = " + tempBean.gameMethod);
                LOG.e(TAG, String.format("appid = %s ,accountType = %s ,areaid = %s ,openid = %s ,nikeName = %s ,faceUrl = %s ,gameVersion = %s  unityVersion = %s  uid = %s gameObjName = %s gameMethd = %s  manager.userLevel = %s gamePluginPath = %s",
                        tempBean.appid, tempBean.accountType, tempBean.areaid, tempBean.openid, tempBean.nikeName, tempBean.avatarUrl, tempBean.gameVersion, tempBean.unityVersion, tempBean.gameUid, tempBean.gameObjName, tempBean.gameMethod, tempBean.userLevel, tempBean.gamePluginPath));
                // There are three paths: copy a local APK from external storage, make a fresh
                // copy, or reuse the stored APK and request at once.
                if (Configs.isLocalUpdate) {
                    LOG.e(TAG, "local update");
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            String localPluginPath = Environment.getExternalStorageDirectory().toString() + File.separator + "tgaLivePlugin" + File.separator + "local" + File.separator + "plugin_speed.apk";
                            manager.copyLocalApk(localPluginPath);
                        }
                    };
                    manager.executor.execute(run);
                } else {
                    String apkPath = SpManager.getNewApkFile(manager.activity);
                    boolean versionUpgrade = SpManager.newHostVersion(manager.activity);
                    // Recopies when the host version changed, the stored path is empty or the file
                    // is gone.
                    if (versionUpgrade || TextUtils.isEmpty(apkPath) || !new File(apkPath).exists()) {
                        // 无apk文件，或宿主版本更新，需要重新拷贝
                        LOG.e(TAG, "apk file not found, start copy");
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                // An empty gamePluginPath makes the copy read the APK bundled in
                                // assets.
                                manager.copyApkAndFireRequest(tempBean.gamePluginPath);
                            }
                        };
                        manager.executor.execute(run);
                    } else {
                        LOG.e(TAG, "apk file found, sending reqUpdate");
                        String clientPluginVer = "0";
                        String clientPluginMd5 = "";
                        // Here reqUpdate runs on the caller's thread, while the copy branches call
                        // it on an executor thread after copying.
                        manager.newApkValid = SpManager.isNewApkValid(manager.activity);
                        if (manager.newApkValid) {
                            manager.apkPath = SpManager.getNewApkFile(manager.activity);
                            clientPluginVer = SpManager.getNewApkVersion(manager.activity);
                            clientPluginMd5 = SpManager.getNewApkMd5(manager.activity);
                        } else {
                            manager.available = false;
                        }
                        manager.reqUpdate(clientPluginMd5, clientPluginVer);
                    }
                }
            }
        } catch (Throwable e) {
            LOG.e(TAG, "init error : " + e.getMessage());
        }
    }


    /**
     * 开始直播
     * @param token  token
     * @param accountInfo 入口位置
     * @return  是否开始直播成功
     */
    public static boolean firePlugin(String token, int accountInfo) {
        // NoDoubleClickUtils drops repeated calls. The method returns true even when a call is
        // dropped or the plugin is unavailable, and returns false only when something threw, after
        // reporting code 14 to the host.
        try {
            Log.e(TAG, "firePlugin time" + System.currentTimeMillis());
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The host-side handler is registered before the launch so the plugin can call
                // back from its start.
                setCallBack();
                TGAHostManager.init(getManager().activity);
                getManager().firePluginInner(token, accountInfo);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            getManager().callUnity(14);
            return false;
        }
    }

    /**
     * 接收到邀战信息回调
     * @param info  接收到邀战信息回调
     */
    public static void battleInvitation(String info) {
        LOG.e(TAG, "battleInvitation");
        // Sent as callback code 1 under "Message"; it is dropped silently when no plugin callback
        // is registered.
        DLCallBackManager.Plugin2SDK plugin2sdk = DLCallBackManager.getPluginCallback();
        if (plugin2sdk != null) {
            Map<String, Object> map = new HashMap<String, Object>(1);
            map.put("Message", info);
            plugin2sdk.callback(1, map);
        }
    }

    /**
     * 游戏角色个人信息初始化，以及其他游戏信息初始化
     * @param info 游戏角色个人信息初始化
     */
    public static void initPlayInfo(String info) {
        try {
            LOG.e(TAG, "initPlayInfo : " + info);
            // Only stored on the bean; an exception, such as a missing bean before init, is logged
            // and the value is lost.
            getManager().mPluginAccountBean.playInfo = info;
        } catch (Exception e) {
            LOG.e(TAG, "initPlayInfo error : " + e.getMessage());
        }
    }

    public static void updateStartParams(String info) {
        try {
            LOG.e(TAG, "updateStartParams : " + info);
            // Stored on the bean like playInfo, with the same logged loss if the bean is missing.
            getManager().mPluginAccountBean.startParam = info;
        } catch (Exception e) {
            LOG.e(TAG, "updateStartParams error : " + e.getMessage());
        }
    }

    /**
     *  u3d调用midas充值完成的回掉
     * @param info  密数支付的返回
     */
    public static void callPluginMidasBack(String info) {
        try {
            // Sent as callback code 3 under "MidasBack", only when a plugin callback is
            // registered.
            DLCallBackManager.Plugin2SDK plugin2sdk = DLCallBackManager.getPluginCallback();
            if (plugin2sdk != null) {
                Map<String, Object> map = new HashMap<String, Object>(1);
                map.put("MidasBack", info);
                plugin2sdk.callback(3, map);
            }
        } catch (Exception e) {
            LOG.e(TAG, "initPlayInfo error : " + e.getMessage());
        }
    }

    /**
     * Dispatch on what: 1 calls callUnity with the "type" entry, 2 returns font, 4 runs initNet,
     * and 16 returns callGameCommonFun's string. Any other code, including 5, returns Integer 0.
     */
    private static void setCallBack() {
        DLCallBackManager.setCallBack(new DLCallBackManager.SDK2Plugin() {
            @Override
            public Object callback(int what, Map<String, Object> map) {
                Object o = 0;
                if (what == 1) {
                    // The cast unboxes, so the map must carry an Integer under "type".
                    getManager().callUnity((int) map.get("type"));
                } else if (what == 2) {
                    o = getManager().font;
                } else if (what == 4) {
                    initNet();
                } else if (what == 5) {
                    o = 0;
                } else if (what == 16) {
                    int type = (int) map.get("type");
                    String json = (String) map.get("info");
                    byte[] data = null;
                    try {
                        // This try only catches a failed cast; a missing "bytes" key just leaves
                        // data null.
                        data = (byte[]) map.get("bytes");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    o = getManager().callGameCommonFun(type, json, data);
                }
                return o;
            }
        });
    }

    private void firePluginInner(final int accountInfo) {
        // Relaunches with the token an earlier call stored on the bean.
        firePluginInner(mPluginAccountBean.token, accountInfo);
    }

    /**
     * Token and position go onto the bean first, so a launch deferred until the load finishes uses
     * them. When available is false the call does nothing.
     */
    private void firePluginInner(final String token, final int accountInfo) {
        LOG.e(TAG, "firePluginInner....." + available);
        LOG.d(TAG, "position " + accountInfo);
        mPluginAccountBean.token = token;
        mPluginAccountBean.position = accountInfo;
        if (available) {
            // 插件可用
            if (dlPluginPackage == null) {
                LOG.d(TAG, "waiting install");
                waitingInstallFinish = true;
                // Loads on the calling thread. If a load is already marked installed, this call
                // only notifies, and the pending load does the launch because waitingInstallFinish
                // is set.
                installApk(false);
            } else {
                startActivity(accountInfo);
            }
        }
    }

    private void startActivity(int accountInfo) {
        // Guards against a load that failed, even after installApk returned.
        if (dlPluginPackage == null) {
            LOG.e(TAG, "load apk failed, cannot fire plugin");
            return;
        }
        DLPluginPackage dlPluginPackage = this.dlPluginPackage;
        LOG.d(TAG, mPluginAccountBean.accountType + " token " + dlPluginPackage.defaultActivity);
        // 判断是否是配置中弹窗电视台;
        if (accountInfo == Configs.UNITY_TO_POP) {
            boolean open = getManager().mPluginAccountBean.isPopTvOpen;
            boolean openFromNative = open && getManager().mPluginAccountBean.popwindowParam != null
                    && getManager().mPluginAccountBean.popwindowParam.resultstr != null &&
                    getManager().mPluginAccountBean.popwindowParam.result == 0;
            if (openFromNative) {
                LOG.e(TAG, "请求弹窗电视台信息中开关打开");
                try {
                    String jsonInfo = TGAPluginTool.initPopTvJson(getManager().mPluginAccountBean);
                    DLIntent intent = new DLIntent(dlPluginPackage.packageName, "com.tencent.tga.liveplugin.live.LivePopActivity");
                    intent.putExtra("pop_info", jsonInfo);
                    TGAPluginTool.initActivityIntent(intent, getManager().mPluginAccountBean);
                    // activity is a Context that may not be an Activity, and Android needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DLPluginManager.getInstance(activity).startPluginActivity(activity, intent);
                } catch (Throwable e) {
                    LOG.e(TAG, "json :" + e.getMessage());
                }
                LOG.e(TAG, "配置中弹窗电视台开启");
            } else {
                LOG.e(TAG, "配置中弹窗电视台关闭");
            }
        } else {
            DLIntent intent = new DLIntent(dlPluginPackage.packageName,
                    "com.tencent.tga.liveplugin.live.LivePlayerProcessActivity");
            TGAPluginTool.initActivityIntent(intent, getManager().mPluginAccountBean);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DLPluginManager.getInstance(activity).startPluginActivity(activity, intent);
        }

    }

    /**
     * Forwards the type code with the account bean to the host; firePlugin sends 14 when it fails.
     */
    public void callUnity(int type) {
        TGAHostManager.callHost(getManager().activity, type, getManager().mPluginAccountBean);
    }

    public String callGameCommonFun(int type, String info, byte[] data) {
        return TGAHostManager.callGameCommonFun(type, info, data);
    }

    /**
     * Hands the host context to the plugin as callback code 2 under "Message", and does so only
     * when a plugin callback exists.
     */
    public static void initNet() {
        LOG.e(TAG, "initNet");
        DLCallBackManager.Plugin2SDK plugin2sdk = DLCallBackManager.getPluginCallback();
        if (plugin2sdk != null) {
            Map<String, Object> map = new HashMap<String, Object>(1);
            map.put("Message", getManager().activity);
            plugin2sdk.callback(2, map);
        }
    }

    /**
     * 拷贝原始插件apk并请求更新
     */

    private void copyApkAndFireRequest(String path) {
        // Overwrites pluginFolder/baseApk.apk, then derives its MD5 and versionCode before
        // requesting. On an IOException it only logs, sends no request, and available stays false.
        String fileName = TGAPluginManagerUtil.pluginFolder + "/baseApk.apk";
        File file = new File(fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                Log.e(TAG, "pluginPath exist : " + path);
                in = new FileInputStream(path);
            } else {
                Log.e(TAG, "pluginPath not exist");
                in = (activity.getAssets().open("livesdk/plugin.apk"));
            }
            out = new FileOutputStream(file);
            FileUtils.copyStream(in, out);
            LOG.e(TAG, "copy baseApk finish, start reqUpdate");
            String clientPluginPath = file.getPath();
            // MD5 of the copied file, not of the source, so it matches what will be loaded.
            byte[] md5 = MD5.digest(file);
            String clientPluginMd5 = MD5.bufferToString(md5);
            PackageInfo info = null;
            if (activity != null && activity.getPackageManager() != null) {
                info = activity.getPackageManager().getPackageArchiveInfo(clientPluginPath,
                        PackageManager.GET_ACTIVITIES);
            }
            String clientPluginVer = "0";
            // Version and MD5 are stored only when the archive parses; otherwise the request goes
            // out with version "0".
            if (info != null) {
                clientPluginVer = info.versionCode + "";
                SpManager.setNewApkInfo(activity, clientPluginPath, clientPluginVer, 1
                        , clientPluginMd5);
                Configs.plugin_version = info.versionCode;
            }
            // Set even when parsing failed, so installApk can still try the file.
            apkPath = clientPluginPath;
            reqUpdate(clientPluginMd5, clientPluginVer);
        } catch (IOException e) {
            LOG.e(TAG, "copyApkAndFireRequest error : " + e.getMessage());
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
            // Each stream closes in its own try, so a failure closing one does not skip the other.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private void copyLocalApk(String path) {
        // Same flow as copyApkAndFireRequest, reading from a fixed path on external storage and
        // catching any Exception. It does not set Configs.plugin_version here; reqUpdate reads it
        // back from SpManager.
        String fileName = TGAPluginManagerUtil.pluginFolder + "/baseApk.apk";
        File file = new File(fileName);
        try {
            InputStream in = new FileInputStream(new File(path));
            OutputStream out = new FileOutputStream(file);
            FileUtils.copyStream(in, out);
            LOG.e(TAG, "copy local baseApk finish, start reqUpdate");
            String clientPluginPath = file.getPath();
            byte[] md5 = MD5.digest(file);
            String clientPluginMd5 = MD5.bufferToString(md5);

            String clientPluginVer = "0";
            if (activity != null && activity.getPackageManager() != null) {
                PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(clientPluginPath, PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    clientPluginVer = info.versionCode + "";
                    SpManager.setNewApkInfo(activity, clientPluginPath, clientPluginVer, 1, clientPluginMd5);
                }
            }
            apkPath = clientPluginPath;
            reqUpdate(clientPluginMd5, clientPluginVer);
        } catch (Exception e) {
            LOG.e(TAG, "copyLocalApk exception : " + e.getMessage());
        }
    }

    public void initConfigVersion(){
        try {
            // Parses the stored version after trimming, for example " 12 " gives 12. A null or
            // non-numeric value leaves the previous Configs.plugin_version in place.
            Configs.plugin_version = Integer.parseInt(SpManager.getNewApkVersion(activity).trim());
            if (Configs.Debug) {
                LOG.e(TAG, "plugin_version" + Configs.plugin_version);
            }
        } catch (Throwable throwable) {
            LOG.e(TAG, "Configs.plugin_version init error : " + throwable.getMessage());
        }
    }

    /**
     * 获取配置下来的数据，并设置相关开关
     * @param clientPluginMd5 MD5
     * @param clientPluginVer 版本号
     */
    private void reqUpdate(String clientPluginMd5, String clientPluginVer) {
        // Refreshes Configs.plugin_version first, because installApk passes it to loadApk.
        initConfigVersion();
        // The request is sent only with gameVersion, appid and openid present and while not
        // available, so a call after a successful response does nothing.
        if (!TextUtils.isEmpty(mPluginAccountBean.gameVersion) && !TextUtils.isEmpty(mPluginAccountBean.appid) && !TextUtils.isEmpty(mPluginAccountBean.openid) && !getManager().available) {
            LOG.e(TAG, TGAPluginTool.DEVICE_NAME + " start reqUpdate clientPluginVer: " + clientPluginVer);
            final UpdateProxy updateProxy = new UpdateProxy();
            final UpdateProxy.Param updateParam = new UpdateProxy.Param();
            VersionUtil.getMachineCode(getManager().activity);
            TGAPluginTool.initUpdateProxyParam(updateParam, mPluginAccountBean, clientPluginMd5, clientPluginVer);
            updateProxy.postReq(activity, new HttpBaseUrlProxy.Callback() {
                @Override
                public void onSuc(int requestType) {
                    try {
                        LOG.e(TAG, "请求成功 reqUpdate Data  = " + requestType);
                        ConfigRsp configRsp = updateParam.configRsp;
                        // Only result 0 changes state; any other response leaves available as it
                        // was and loads nothing.
                        if (configRsp != null && configRsp.result == 0) {
                            mPluginAccountBean.configInfo = configRsp;
                            // tv_switch 1 turns the plugin on and reloads apkPath from SpManager.
                            // Any other value clears both, and installApk then does nothing.
                            boolean pluginAvail = configRsp.tv_switch == 1 ? true : false;
                            mPluginAccountBean.isPopTvOpen = configRsp.popup_window_entry == 1 ? true : false;
                            LOG.e(TAG, String.format("pluginAvail= %b isPopTvOpen = %b isp2p = %b isOnline = %b",
                                    pluginAvail, mPluginAccountBean.isPopTvOpen, Configs.isP2P, Configs.isOnline));
                            if (pluginAvail) {
                                // Fills the popup data on the bean that available(3) and the popup
                                // launch check.
                                reqPopWindow();
                                available = true;
                                // 设置可用
                                apkPath = SpManager.getNewApkFile(activity);
                            } else {
                                available = false;
                                apkPath = null;
                            }
                            installApk();
                        } else {
                            LOG.e(TAG, "request parameter is wrong, please check");
                        }
                    } catch (Exception e) {
                        LOG.e(TAG, "reqUpdate onSuc error : " + e.getMessage());
                    }
                }

                @Override
                public void onFail(int errorCode) {
                    LOG.e(TAG, "请求失败 reqUpdate " + errorCode);
                    // A failed request changes no flags; a load only follows if available is
                    // already true.
                    if (available) {
                        installApk();
                    }
                }
            }, updateParam);
            LOG.e(TAG, "end reqUpdate");
        }
    }


    private void reqPopWindow() {
        TGAPluginTool.initPopWindowInfo(activity, mPluginAccountBean);
    }


    private void installApk() {
        installApk(true);
    }

    /**
     * If a load was already started it only sets available and notifies. Otherwise it marks
     * installed, and a null apkPath clears both flags and stops. The runnable checks that the file
     * exists, parses the package, loads it and launches any waiting activity; each failure resets
     * installed.
     */
    private void installApk(final boolean async) {
        if (available) {
            if (installed) {
                available = true;
                notifyHostInitDone();
            } else {
                installed = true;
                LOG.e(TAG, "install APk");
                if (apkPath == null) {
                    LOG.e(TAG, "apk Path is null");
                    available = false;
                    installed = false;
                    return;
                }
                final Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File apkFile = new File(apkPath);
                            if (!apkFile.exists()) {
                                LOG.e(TAG, String.format("apk file %s not exists.", apkPath));
                                installed = false;
                                return;
                            }
                            PackageInfo packageInfo = DLUtils.getPackageInfo(activity, apkPath);
                            if (packageInfo == null) {
                                LOG.e(TAG, String.format("parsing apk file %s error", apkPath));
                                installed = false;
                                return;
                            }
                            // The version passed here is the one initConfigVersion read from
                            // SpManager in reqUpdate.
                            dlPluginPackage = DLPluginManager.getInstance(activity).loadApk(apkPath, Configs.plugin_version);
                            LOG.e(TAG, "install apk finish");
                            // Set again after the load, which re-enables the plugin on a path
                            // where the config response set it earlier.
                            available = true;
                            notifyHostInitDone();
                            if (waitingInstallFinish) {
                                startActivity(mPluginAccountBean.position);
                            }
                        } catch (Exception e) {
                            LOG.e(TAG, "install apk exc" + e.getMessage());
                            installed = false;
                        }
                    }
                };
                // The config response loads on the executor, while firePluginInner loads inline so
                // that its launch runs on the same thread.
                if (async) {
                    executor.execute(run);
                } else {
                    run.run();
                }
            }

        }
    }

    /**
     * Currently only logs; both installApk paths call it after marking the plugin available.
     */
    private void notifyHostInitDone() {
        try {
            LOG.e(TAG, "notifyHostInitDone");
        } catch (Throwable tr) {
            LOG.e(TAG, "notifyHostInitError " + tr.getMessage());
        }
    }

}
