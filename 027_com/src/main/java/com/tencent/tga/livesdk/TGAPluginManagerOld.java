/*
 * Manages a live-video plugin APK that a Unity host game loads at run time. init builds the
 * account bean from the current Unity activity and either copies a base APK into a private folder
 * or reuses one recorded in SpManager, then sends an update/config request. The success callback
 * sets the shared available flag and apkPath from the server switch and calls installApk, which
 * loads the package on a two-thread executor. firePlugin then starts the plugin activity or the
 * pop-up player window; if the package is not loaded yet, it marks waitingInstallFinish so the
 * launch follows the load. All state lives in one lazily created singleton, so init must run
 * before the other static entry points have data to work on.
 */
package com.tencent.tga.livesdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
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
import com.unity3d.player.UnityPlayer;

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

public class TGAPluginManagerOld
{
    private static final String TAG = "TGAPluginManagerOld";
    /**
     * The single instance, created on first use by getManager and never replaced.
     */
    private static TGAPluginManagerOld sManagerInstance;
    private Activity activity;
    /**
     * Account, token, position and server config for the plugin; null until init runs, and the
     * static setters below write straight into it.
     */
    public PluginAccountBean mPluginAccountBean;
    /**
     * Path of the private "tga_live_plugin" app directory, set in init; both copy methods write
     * baseApk.apk into it.
     */
    private static String pluginFolder;
    /**
     * 是否可用
     */
    private volatile boolean available = false;
    
    /**
     * Private so that getManager is the only way to obtain the instance.
     */
    private TGAPluginManagerOld()
    {
    }
    
    /**
     * 字体，供插件回调获取
     */
    private Typeface font;
    
    /**
     * Synchronized so two threads calling first at the same time cannot create two instances.
     */
    private synchronized static TGAPluginManagerOld getManager()
    {
        if (sManagerInstance == null)
        {
            sManagerInstance = new TGAPluginManagerOld();
        }
        return sManagerInstance;
    }
    
    public static boolean available()
    {
        Log.e(TAG,"available called");
        // Position 1 takes the plain-flag branch of available(int).
        return available(1);
    }
    
    /**
     * Positions 1, 45, 49, 50 and every unlisted value return the plain available flag. Only
     * position 3, the pop-up TV, also needs isPopTvOpen plus a pop-window reply with non-null
     * resultstr and result 0. For example, available true with popwindowParam.result 1 gives
     * false. Any exception yields false.
     */
    public static boolean available(int pos)
    {
        boolean iRet = false;
        try
        {
            boolean isAvailable = false;
            switch(pos)
            {
                case 1:
                case 45:
                case 49:
                case 50:
                    isAvailable = getManager().available;
                    Log.e(TAG, String.format("pos = %s ; available = %s",pos, isAvailable));
                    return isAvailable;
                case 3:
                    // The checks run in this order so each field is read only after its holder has
                    // been found non-null.
                    boolean dataAvailable = getManager().mPluginAccountBean != null
                            && getManager().mPluginAccountBean.popwindowParam != null
                            && getManager().mPluginAccountBean.popwindowParam.resultstr != null
                            && getManager().mPluginAccountBean.popwindowParam.result == 0;
                    isAvailable = getManager().available && getManager().mPluginAccountBean.isPopTvOpen && dataAvailable;
                    Log.e(TAG,String.format("pos = %s ; available = %s",pos, isAvailable));
                    return isAvailable;
                default:
                    isAvailable =  getManager().available;
                    Log.e(TAG,String.format("default pos = %s ; available = %s",pos, isAvailable));
                    return isAvailable;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return iRet;
        }
    }
    
    public static void init(final String accountInfo)
    {
	    try {
		    // Outside API levels 18 to 100 init does nothing at all, and available keeps its
		    // default of false.
		    if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT <= 100) {
			    // The host activity comes from UnityPlayer.currentActivity; later steps use it for
			    // assets, preferences, plugin loading and launching.
			    getManager().activity = UnityPlayer.currentActivity;
			    getManager().mPluginAccountBean = new PluginAccountBean();
			    final PluginAccountBean accountBean = getManager().mPluginAccountBean;
			    pluginFolder = getManager().activity.getDir("tga_live_plugin", Context.MODE_PRIVATE).getPath();
			    try {
				    // A missing or unreadable font is only logged; the font field then keeps its
				    // previous value (null on the first run), which callback point 2 returns as
				    // is.
				    getManager().font = Typeface.createFromAsset(getManager().activity.getAssets(), "fonts/FontBold.TTF");
				    Log.e(TAG, getManager().font == null ? "font is null" : "font is : " + getManager().font.toString());
			    } catch (Throwable e) {
				    Log.e(TAG, "get font error : " + e.getMessage());
			    }
			    //增加初始化属性
			    TGAPluginTool.initTGAPlugin();
			    Configs.isProcess = false;
			    //账号信息
			    final TGAPluginManagerOld manager = getManager();
			    // Cleared before the new update request, so available() reports false until the
			    // server reply switches the plugin on again.
			    getManager().available = false;
			    TGAPluginTool.initAccountData(accountBean, accountInfo, getManager().activity);
			
			    //设置网络请求属性
			    TGAPluginTool.initHttpParameter(accountBean);
			
			    LOG.e(TAG, "manager.gameObjName = " + accountBean.gameObjName + " manager.gameMethod = " + accountBean.gameMethod);
			    LOG.e(TAG, String.format("appid = %s ," +
							    "token = %s ," +
							    "accountType = %s ," +
							    "areaid = %s ," +
							    "openid = %s ," +
							    "nikeName = %s ," +
							    "faceUrl = %s ," +
							    "gameVersion = %s  " +
							    "unityVersion = %s  " +
							    "uid = %s " +
							    "gameObjName = %s " +
							    "gameMethd = %s  " +
							    "manager.userLevel = %s " +
							    "gamePluginPath = %s",
					    accountBean.appid,
					    TextUtils.isEmpty(accountBean.token) ? accountBean.token : "***",
					    accountBean.accountType,
					    accountBean.areaid,
					    accountBean.openid,
					    accountBean.nikeName,
					    accountBean.avatarUrl,
					    accountBean.gameVersion,
					    accountBean.unityVersion,
					    accountBean.gameUid,
					    accountBean.gameObjName,
					    accountBean.gameMethod,
					    accountBean.userLevel,
					    accountBean.gamePluginPath));
			
			    //加载apk包
			    String newApkFile;
			    //本地更新
			    if (Configs.isLocalUpdate) {
				    // Local update copies a fixed file from external storage instead of the
				    // host-supplied or bundled APK. The copy and hashing run on the executor, and
				    // reqUpdate follows from that thread.
				    LOG.e(TAG, "local update");
				    Runnable runnable = new Runnable() {
					    @Override
					    public void run() {
						    String localApkPath = Environment.getExternalStorageDirectory().toString() + File.separator + "tgaLivePlugin"
										    + File.separator + "local" + File.separator + "plugin_speed.apk";
						    manager.copyLocalApk(localApkPath);
					    }
				    };
				    manager.executor.execute(runnable);
			    } else {
				    // Path of the APK recorded by an earlier copy, read back from SpManager.
				    newApkFile = SpManager.getNewApkFile(manager.activity);
				    final boolean newHostVersion = SpManager.newHostVersion(manager.activity);
				    // A fresh copy is made when SpManager reports a new host version, no path is
				    // recorded, or the recorded file has been deleted.
				    if (newHostVersion || TextUtils.isEmpty(newApkFile)
						    || !new File(newApkFile).exists()) {
					    LOG.e(TAG, "apk file not found, start copy");
					    Runnable runnable = new Runnable() {
						    @Override
						    public void run() {
							    // gamePluginPath comes from the host's account info; when it is
							    // empty, copyApkAndFireRequest falls back to the APK bundled in
							    // assets.
							    manager.copyApkAndFireRequest(accountBean.gamePluginPath);
						    }
					    };
					    manager.executor.execute(runnable);
				    } else {
					    // The existing file is reused, and the update request is sent on the
					    // calling thread rather than on the executor.
					    LOG.e(TAG, "apk file found, sending reqUpdate");
					    String md5 = "";
					    String version = "";
					    manager.newApkValid = SpManager.isNewApkValid(manager.activity);
					    // When the stored APK is not marked valid, the request carries an empty
					    // md5 and version "0", and apkPath is not set here.
					    if (manager.newApkValid) {
						    manager.apkPath = SpManager.getNewApkFile(manager.activity);
						    version = SpManager.getNewApkVersion(manager.activity);
						    md5 = SpManager.getNewApkMd5(manager.activity);
					    } else {
						    manager.available = false;
						    version = "0";
					    }
					    manager.reqUpdate(md5, version);
				    }
			    }
		    }
	    } catch (Throwable e) {
		    // Any Throwable during init leaves the plugin reported as unavailable.
		    LOG.e(TAG, "init error : " + e.getMessage());
		    getManager().available = false;
	    }
    }
    
    /**
     * Returns true unless a Throwable escapes. A call that NoDoubleClickUtils reports as a repeat
     * does nothing, yet still returns true.
     */
    public static boolean firePlugin(String token, final int position)
    {
        boolean iRet = true;
        try
        {
            Log.e(TAG, "firePlugin time" + System.currentTimeMillis());
            if (!NoDoubleClickUtils.isDoubleClick())
            {
                getManager().firePluginInner(token ,position);
                // The plugin-to-host callback is registered again on every accepted launch call.
                setCallBack();
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            if (getManager().mPluginAccountBean != null)
            {
                // On failure Unity receives status 14, but only when init has created the account
                // bean that callUnity reads.
                getManager().callUnity(14);
            }
            iRet = false;
        }
        return iRet;
    }
    
    /**
     * 对战邀请信息，转发给插件
     */
    public static void battleInvitation(String jsonString)
    {
        LOG.e(TAG, "battleInvitation");
        // The invitation JSON goes to the plugin as point id 1 under key "Message". If the plugin
        // has not registered its callback yet, the message is dropped.
        DLCallBackManager.Plugin2SDK tmpPlugin2SDK = DLCallBackManager.getPluginCallback();
        if (tmpPlugin2SDK != null)
        {
            Map<String, Object> invitationParams = new HashMap<String, Object>(1);
            invitationParams.put("Message", jsonString);
            tmpPlugin2SDK.callback(1, invitationParams);
        }
    }
    
    /**
     * 宿主传入的播放信息
     */
    public static void initPlayInfo(String message)
    {
        try
        {
            LOG.e(TAG, "initPlayInfo : " + message);
            // Before init the bean is null; the resulting exception is caught and only logged.
            getManager().mPluginAccountBean.playInfo = message;
        }
        catch (Exception e)
        {
            LOG.e(TAG, "initPlayInfo error : " + e.getMessage());
        }
    }
    
    /**
     * 宿主传递给插件的启动参数
     * 宿主---> 插件
     */
    public static void updateStartParams(String params)
    {
        try
        {
            // As with initPlayInfo, a call made before init fails inside the try and is only
            // printed.
            getManager().mPluginAccountBean.startParam = params;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Handles calls from the plugin by point id. 1 sends params "type" to Unity, 2 returns the
     * font, 4 passes the host activity via initNet, and 5 records the match type and relaunches in
     * pop-to-TV mode. Every other id, and ids 1, 4 and 5 themselves, return 0.
     */
    private static void setCallBack()
    {
        DLCallBackManager.setCallBack(new DLCallBackManager.SDK2Plugin()
        {
            @Override
            public Object callback(int pointId, Map<String, Object> params)
            {
                Object ret = 0;
                if (pointId == 1)
                {
                    // params must hold an Integer under "type"; its value is forwarded unchanged
                    // as the Unity status.
                    getManager().callUnity((Integer) params.get("type"));
                }
                else if (pointId == 2)
                {
                    ret = getManager().font;
                }
                else if (pointId == 4)
                {
                    initNet();
                }
                else if (pointId == 5)
                {
                    try
                    {
                        if (params != null)
                        {
                            // String concatenation turns a missing "MatchType" key into the text
                            // "null" rather than a null field.
                            getManager().mPluginAccountBean.mMatchType = params.get("MatchType") + "";
                            LOG.e(TAG, "mMatchType : " + getManager().mPluginAccountBean.mMatchType);
                        }
                    }
                    catch (Exception e)
                    {
                        LOG.e(TAG, "DLCallBackManager.setCallBack error : " + e.getMessage());
                    }
                    // Runs even when storing the match type failed, reusing the token saved by the
                    // last launch.
                    getManager().firePluginInner(Configs.POP_TO_TV);
                }
                return ret;
            }
        });
    }

    private void firePluginInner(int position) {
        // Reuses the token stored by the previous firePlugin call.
        firePluginInner(mPluginAccountBean.token,position);
    }

    private void firePluginInner(String token, int position)
    {
        LOG.e(TAG, "firePluginInner....." + available);
        LOG.d(TAG, String.format("%s token %s",position, TextUtils.isEmpty(token) ? token : "***"));
        
        // Token and position are stored before the availability check, so a later install
        // completion launches with this position even when this call itself did nothing.
        mPluginAccountBean.token = token;
        mPluginAccountBean.position = position;
        
        // While the plugin is not available the call only records token and position.
        if (available)
        {
            synchronized (this)
            {
                // If no package is loaded, waitingInstallFinish is set and the install runs
                // inline, so the launch follows the load. If an install is already running,
                // installApk returns at once, and the background run launches when it sees the
                // flag.
                if (dlPluginPackage == null)
                {
                    LOG.d(TAG, "waiting install");
                    waitingInstallFinish = true;
                    installApk(false);
                }
                else
                {
                    startActivity(position);
                }
            }
        }
    }

    /**
     * 启动直播插件
     **/
    private void startActivity(int position)
    {
        // Nothing is launched until a package has been loaded.
        if (dlPluginPackage == null)
        {
            LOG.e(TAG, "load apk failed, cannot fire plugin");
            return;
        }
        // The field is read once so the rest of the method works on one package reference.
        DLPluginPackage pluginPackage = dlPluginPackage;
        final DLIntent intent;
        LOG.d(TAG, String.format("%s token %s",mPluginAccountBean.accountType , pluginPackage.defaultActivity ));
        // UNITY_TO_POP opens the pop-up player window instead of an activity, under the same
        // conditions available(3) checks; when they fail, only a log line is written.
        if(position==Configs.UNITY_TO_POP){
            //获取弹窗电视台开关
            if(mPluginAccountBean.isPopTvOpen && mPluginAccountBean.popwindowParam != null
                    && mPluginAccountBean.popwindowParam.resultstr != null
                    && mPluginAccountBean.popwindowParam.result == 0){
                LOG.e(TAG,"请求弹窗电视台信息中开关打开");
                try
                {
                    String pop_account_info = TGAPluginTool.initPopTvJson(getManager().mPluginAccountBean);
                    //调用弹框电视台
                    DLPluginManager.getInstance(activity).playWindowPlayer(activity,pop_account_info);
                }
                catch (Throwable e)
                {
                    LOG.e(TAG, "json :" + e.getMessage());
                }
                LOG.e(TAG,"配置中弹窗电视台开启");
            }else{
                LOG.e(TAG,"配置中弹窗电视台关闭");
            }
        }else{
            // Every other position starts the plugin's live player activity by its fixed class
            // name inside the loaded package, with extras filled from the account bean.
            intent = new DLIntent(pluginPackage.packageName, "com.tencent.tga.liveplugin.live.LivePlayerActivity");
            TGAPluginTool.initActivityIntent(intent, getManager().mPluginAccountBean);
            DLPluginManager.getInstance(activity).startPluginActivity(activity, intent);
        }
    }
    
    public void callUnity(int status)
    {
        // Builds the message by hand, so status 14 becomes {"type":14}, delivered to the game
        // object and method named in the account bean.
        UnityPlayer.UnitySendMessage(mPluginAccountBean.gameObjName, mPluginAccountBean.gameMethod, "{\"type\":" + status + "}");
        if (Configs.Debug)
        {
            LOG.e(TAG, "UnitySendMessage finish " + mPluginAccountBean.gameObjName + "  " + mPluginAccountBean.gameMethod + " msg {\"type\":" + status + "}");
        }
    }
    
    /**
     * 把宿主 Activity 传给插件回调
     */
    public static void initNet()
    {
        // Hands the host activity to the plugin as point id 2 under key "Message"; nothing happens
        // if the plugin has no callback registered.
        LOG.e(TAG, "initNet");
        DLCallBackManager.Plugin2SDK tmpPlugin2SDK = DLCallBackManager.getPluginCallback();
        if (tmpPlugin2SDK != null)
        {
            Map<String, Object> netParams = new HashMap<String, Object>(1);
            netParams.put("Message", getManager().activity);
            tmpPlugin2SDK.callback(2, netParams);
        }
    }
    
    private void copyApkAndFireRequest(String assetPath)
    {
        // Always overwrites the same baseApk.apk, whatever the source.
        File out = new File(pluginFolder + "/baseApk.apk");
        InputStream in = null;
        try
        {
    	    //默认使用宿主传递的apk文件
    	    if(!TextUtils.isEmpty(assetPath)){
    		    Log.e(TAG, "pluginPath exist : " + assetPath);
    		    in = new FileInputStream(assetPath);
    	    }else{
			    Log.e(TAG, "pluginPath not exist");
                in = activity.getAssets().open("livesdk/plugin.apk");
		    }

            OutputStream streamOut = new FileOutputStream(out);
            FileUtils.copyStream(in, streamOut);
            LOG.e(TAG, "copy baseApk finish, start reqUpdate");
            // 从本地的apk安装包获取对应的版本号和md5值
            String apkPath = out.getPath();
            // The md5 and version are taken from the copied file, so they describe exactly what
            // will be installed.
            String md5 = MD5.bufferToString(MD5.digest(out));
            // Stays "0" when the archive cannot be parsed; in that case nothing is recorded in
            // SpManager and Configs.plugin_version is left unchanged.
            String clientPluginVer = "0";
            PackageInfo pkgInfo = null;
            if (activity != null && activity.getPackageManager() != null) {
                pkgInfo = activity.getPackageManager().getPackageArchiveInfo(apkPath,
                        PackageManager.GET_ACTIVITIES);
            }
            if (pkgInfo != null) {
                clientPluginVer = pkgInfo.versionCode + "";
                // Records path, version, valid flag 1 and md5, so the next init finds the file and
                // skips the copy.
                SpManager.setNewApkInfo(activity, apkPath, clientPluginVer, 1, md5);
                // 初始化配置
                Configs.plugin_version = pkgInfo.versionCode;
            }
            // apkPath is set even when parsing failed, so installApk can still try this file.
            this.apkPath = apkPath;
            reqUpdate(md5, clientPluginVer);
        }
        catch (IOException e)
        {
            // On an IOException no update request is sent and available stays false until the next
            // init.
            LOG.e(TAG, "copyApkAndFireRequest error : " + e.getMessage());
        }
        finally
        {
            try
            {
                // Only the input stream is closed here.
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException ignored)
            {
            }
        }
    }
    
    /**
     * Follows the same steps as copyApkAndFireRequest but reads from a fixed external path and
     * catches any Exception. It does not set Configs.plugin_version itself; reqUpdate reads the
     * version back from SpManager.
     */
    private void copyLocalApk(String localApkPath)
    {
        File out = new File(pluginFolder + "/baseApk.apk");
        InputStream in = null;
        try
        {
            in = new FileInputStream(new File(localApkPath));
            OutputStream streamOut = new FileOutputStream(out);
            FileUtils.copyStream(in, streamOut);
            LOG.e(TAG, "copy local baseApk finish, start reqUpdate");
            // 从本地的apk安装包获取对应的版本号和md5值
            String apkPath = out.getPath();
            String md5 = MD5.bufferToString(MD5.digest(out));
            String clientPluginVer = "0";
            if (activity != null && activity.getPackageManager() != null) {
                PackageInfo pkgInfo = activity.getPackageManager().getPackageArchiveInfo(apkPath,
                        PackageManager.GET_ACTIVITIES);
                if (pkgInfo != null) {
                    clientPluginVer = pkgInfo.versionCode + "";
                    SpManager.setNewApkInfo(activity, apkPath, clientPluginVer, 1, md5);
                }
            }
            this.apkPath = apkPath;
            reqUpdate(md5, clientPluginVer);
        }
        catch (Exception e)
        {
            LOG.e(TAG, "copyLocalApk exception : " + e.getMessage());
        }
        finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException ignored)
            {
            }
        }
    }
    
    public void initConfigVersion()
    {
        try
        {
            // Parses the version stored by the copy step; for example " 12 " becomes 12. A missing
            // or non-numeric value leaves plugin_version unchanged and is only logged.
            String pluginVersionStr = SpManager.getNewApkVersion(activity).trim();
            int pluginVersion = Integer.parseInt(pluginVersionStr);
            Configs.plugin_version = pluginVersion;
            if (Configs.Debug)
            {
                LOG.e(TAG, "plugin_version" + Configs.plugin_version);
            }
        }
        catch (Throwable e)
        {
            LOG.e(TAG, "Configs.plugin_version init error : " + e.getMessage());
        }
    }
    
    private void reqUpdate(String pluginMd5, final String pluginCfgVersion)
    {
        // 初始化版本信息
        initConfigVersion();
        // No request is sent while gameVersion, appid or openid is empty, or once the plugin is
        // already available, so a success cannot be replayed.
        if (TextUtils.isEmpty(mPluginAccountBean.gameVersion) || TextUtils.isEmpty(mPluginAccountBean.appid)
                        || TextUtils.isEmpty(mPluginAccountBean.openid) || getManager().available)
        {
            return;
        }
        LOG.e(TAG, TGAPluginTool.DEVICE_NAME + " start reqUpdate clientPluginVer: " + pluginCfgVersion);
        UpdateProxy updateProxy = new UpdateProxy();
        final UpdateProxy.Param updateParam = new UpdateProxy.Param();
        VersionUtil.getMachineCode(getManager().activity);
        //设置跟新接口请求参数
        TGAPluginTool.initUpdateProxyParam(updateParam,mPluginAccountBean,pluginMd5,pluginCfgVersion);
        updateProxy.postReq(activity, new HttpBaseUrlProxy.Callback()
        {
            @Override
            public void onSuc(int httpCode)
            {
                try
                {
                    LOG.e(TAG, "请求成功 reqUpdate Data " + " = " + httpCode);
                    // The proxy fills updateParam.configRsp. A null reply or a non-zero result
                    // leaves every flag untouched, so available stays false.
                    ConfigRsp configRsp = updateParam.configRsp;
                    if (configRsp == null || configRsp.result != 0)
                    {
                        LOG.e(TAG, "request parameter is wrong, please check");
                        return;
                    }
                    mPluginAccountBean.configInfo = configRsp;
                    // tv_switch 1 turns the live plugin on; popup_window_entry 1 separately
                    // enables the pop-up TV.
                    boolean pluginAvail = (configRsp.tv_switch == 1);
                    //弹窗电视台总开关回包数据
                    mPluginAccountBean.isPopTvOpen = (configRsp.popup_window_entry == 1);
                    LOG.e(TAG, String.format("pluginAvail= %b isPopTvOpen = %b isp2p = %b isOnline = %b",
                            pluginAvail,
                            mPluginAccountBean.isPopTvOpen,
                            Configs.isP2P,
                            Configs.isOnline));
                    //直播插件开关
                    if (pluginAvail)
                    {
                        // Pop-window info is requested before available is set, and apkPath is
                        // re-read from SpManager instead of using the value set by the copy step.
                        reqPopWindow();
                        available = true;
                        apkPath = SpManager.getNewApkFile(activity);
                    }
                    else
                    {
                        // With the switch off apkPath is cleared; the installApk call below then
                        // returns at once because available is false.
                        available = false;
                        apkPath = null;
                    }
                    // Starts the background install; a launch requested earlier runs as soon as it
                    // finishes.
                    installApk();
                }
                catch (Exception e)
                {
                    LOG.e(TAG, "reqUpdate onSuc error : " + e.getMessage());
                }
            }

            @Override
            public void onFail(final int responseCode)
            {
                LOG.e(TAG, "请求失败 reqUpdate " + responseCode );
                // 联网失败尝试安装本地安装包中得插件
                if (available)
                {
                    installApk();
                }
            }
        }, updateParam);
        LOG.e(TAG, "end reqUpdate");
    }
    
    /**
     * 请求弹窗电视台信息
     */
    private void reqPopWindow()
    {
        // Fills the bean's pop-window data that available(3) and startActivity check.
        TGAPluginTool.initPopWindowInfo(activity,mPluginAccountBean);
    }
    

    /**
     * Volatile because HTTP callbacks and executor threads write it while the install runnable
     * reads it.
     */
    private volatile String apkPath;
    /**
     * Set only by init from SpManager, to decide whether the stored APK's md5 and version are
     * sent.
     */
    private boolean newApkValid = false;
    /**
     * Set before a load starts so only one install runs at a time; each failure path resets it so
     * a later call can retry.
     */
    private boolean installed = false;
    /**
     * Set when a launch is requested before the package is loaded; the install run checks it to
     * launch right after loading.
     */
    private boolean waitingInstallFinish = false;
    /**
     * Loaded plugin package; null until an install succeeds, and written under the instance
     * monitor.
     */
    private DLPluginPackage dlPluginPackage;
    /**
     * Shared by the APK copy jobs and the background installs, so at most two of them run at once.
     */
    private Executor executor = Executors.newFixedThreadPool(2);
    
    private void installApk()
    {
        // The update callbacks always install in the background.
        installApk(true);
    }
    
    private synchronized void installApk(boolean async)
    {
        // Returns while the plugin is unavailable or once an install has started or finished.
        if (!available || installed)
        {
            // 不可用或者已经安装过了
            return;
        }
        // Marked before any work so concurrent callers return at the check above.
        installed = true;
        LOG.e(TAG, "install APk");
        
        // With no APK path the plugin is marked unavailable, so later launch calls do nothing
        // until a new successful update.
        if (apkPath == null)
        {
            LOG.e(TAG, "apk Path is null");
            
            available = false;
            installed = false;
        }
        else
        {
            Runnable runnable = new Runnable()
            {
                
                @Override
                public void run()
                {
                    try
                    {
                        // apkPath is read when the runnable runs, not when it is scheduled.
                        File file = new File(apkPath);
                        if (!file.exists())
                        {
                            LOG.e(TAG, String.format("apk file %s not exists.", apkPath));
                            installed = false;
                            return;
                        }
                        // The archive is parsed first so a damaged file resets installed instead
                        // of reaching loadApk.
                        PackageInfo packageInfo = DLUtils.getPackageInfo(activity, apkPath);
                        if (packageInfo == null)
                        {
                            LOG.e(TAG, String.format("parsing apk file %s error", apkPath));
                            installed = false;
                            return;
                        }
                        // Loads with Configs.plugin_version, which initConfigVersion set from the
                        // stored APK version.
                        DLPluginPackage loadedPackage = DLPluginManager.getInstance(activity).loadApk(apkPath, Configs.plugin_version);
                        boolean fire;
                        // Publishing the package and reading the waiting flag under the same
                        // monitor as firePluginInner means a launch request either finds the
                        // package or is seen here.
                        synchronized (TGAPluginManagerOld.this)
                        {
                            dlPluginPackage = loadedPackage;
                            fire = waitingInstallFinish;
                        }
                        
                        LOG.e(TAG, "install apk finish");
                        if (fire)
                        {
                            // Launches with the position stored by the most recent firePluginInner
                            // call.
                            startActivity(mPluginAccountBean.position);
                        }
                    }
                    catch (Exception e)
                    {
                        LOG.e(TAG, "install apk exc" + e.getMessage());
                        // Any load failure resets installed so a later call can retry.
                        installed = false;
                    }
                }
            };
            
            // Background install for update callbacks; when called from firePluginInner it runs on
            // the caller's thread while holding the monitor.
            if (async)
            {
                executor.execute(runnable);
            }
            else
            {
                runnable.run();
            }
        }
    }
}
