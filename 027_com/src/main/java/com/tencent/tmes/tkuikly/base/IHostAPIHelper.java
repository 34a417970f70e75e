package com.tencent.tmes.tkuikly.base;

import android.app.FragmentManager;

/**
 * What the page container asks of its host: switches, the host Activity's state, the notify
 * service, and the class name of the host services it loads.
 */
public interface IHostAPIHelper {
    boolean getJalderelComponentSwitch();

    long getJalderelPreloadDelayMs();

    String getSchemaHost();

    boolean useCodeFetcherV1();

    int getAndroidSDKVersion();

    FragmentManager getHostFragmentManager();

    boolean isHostFinishing();

    boolean isHostDestroyed();

    String getAssetsJalderelBundleMd5();

    boolean getNotchAdapterSwitch();

    void bindNotifyService(TMESKBizManager bizManager);

    void unBindNotifyService();

    String getHostServicePackage();
}
