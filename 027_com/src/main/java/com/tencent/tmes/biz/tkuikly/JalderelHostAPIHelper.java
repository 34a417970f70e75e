/*
 * Supplies the Jalderel SDK with host settings and activity state through IHostAPIHelper. Switches
 * and delays come from ConfigInfo, and host checks come from the wrapped Activity. A
 * TMESNotifyService is created on the first bind with a manager and dropped on unbind.
 * getSchemaHost returns the same tmes_mspeed prefix that TitleTagBean.parse accepts for its URI
 * form.
 */
package com.tencent.tmes.biz.tkuikly;

import android.app.Activity;
import android.app.FragmentManager;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.tkuikly.base.IHostAPIHelper;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;

/**
 * Jalderel SDK HostAPIHelper 接口实现类
 */
public class JalderelHostAPIHelper implements IHostAPIHelper {
    private static final String TAG = "JalderelHostAPIHelper";
    /**
     * May be null; then there is no fragment manager and the host counts as both finishing and
     * destroyed.
     */
    private final Activity proxyActivity;

    private TMESNotifyService tmesNotifyService;

    /**
     * Static and read once: every instance shares the first value of jalderel_switch for the life of
     * the process.
     */
    private static Boolean featureEnabled;

    public JalderelHostAPIHelper(Activity proxyActivity) {
        this.proxyActivity = proxyActivity;
    }

    @Override
    public boolean getJalderelComponentSwitch() {
        // Delegates to the static cached switch, so instances and static callers see one value.
        return getJalderelSwitch();
    }

    @Override
    public long getJalderelPreloadDelayMs() {
        // 0 is the default passed when jalderel_preload_delay_ms is not configured.
        return ConfigInfo.getIntConfig("jalderel_preload_delay_ms", 0);
    }

    @Override
    public String getSchemaHost() {
        return "tmes_mspeed";
    }

    @Override
    public boolean useCodeFetcherV1() {
        // The key is an off switch for the new loader, so true selects the V1 fetcher.
        boolean ret = ConfigInfo.getConfig("jalderel_newresloader_off");
        TMELog.i(TAG, "useCodeFetcherV1: " + ret);
        return ret;
    }

    @Override
    public int getAndroidSDKVersion() {
        // The return value is ignored; the result is the static GameBean.SDK_INT.
        Globals.getGameBeanSafe();
        return GameBean.SDK_INT;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return proxyActivity == null ? null : proxyActivity.getFragmentManager();
    }

    @Override
    public boolean isHostFinishing() {
        return proxyActivity == null || proxyActivity.isFinishing();
    }

    @Override
    public boolean isHostDestroyed() {
        return proxyActivity == null || proxyActivity.isDestroyed();
    }

    @Override
    public String getAssetsJalderelBundleMd5() {
        return "5638915FB66F304D563B9141719A7777";
    }

    @Override
    public boolean getNotchAdapterSwitch() {
        return true;
    }

    @Override
    public void bindNotifyService(TMESKBizManager bizManager) {
        // The service is built once and reused, and a null manager with no existing service does
        // nothing. register runs on every bind, including repeated ones.
        if (tmesNotifyService == null && bizManager != null) {
            tmesNotifyService = new TMESNotifyService(bizManager);
        }
        if (tmesNotifyService != null) {
            tmesNotifyService.register();
        }
    }

    @Override
    public void unBindNotifyService() {
        if (tmesNotifyService != null) {
            tmesNotifyService.unRegister();
            // Clearing the field lets the next bind build a new service around the manager passed
            // then.
            tmesNotifyService = null;
        }
    }

    @Override
    public String getHostServicePackage() {
        // Fully qualified class name handed to the SDK as a string.
        return "com.tencent.tmes.biz.tkuikly.host.TMESKHostServices";
    }


    public static boolean getJalderelSwitch() {
        if (featureEnabled == null) {
            boolean config = ConfigInfo.getConfig("jalderel_switch");
            featureEnabled = config;
        }
        return featureEnabled;
    }


}
