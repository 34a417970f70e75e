/*
 * Each forwarding override returns whatever the wrapped activity returns, so a live activity must
 * be passed in before any of them is called.
 */
package com.tencent.tmes.biz.room;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/*
 * Activity stand-in that forwards cache directories, services and the package name
 * to the wrapped activity; lifecycle callbacks do nothing.
 */
public class TCoverageActivityWrapper extends Activity {
    private final Activity mProxyActivity;

    private final boolean mIsEnabled;

    /**
     * The proxy is not null-checked; with a null proxy every forwarding method throws
     * NullPointerException.
     */
    public TCoverageActivityWrapper(Activity proxyActivity) {
        this.mIsEnabled = false;
        this.mProxyActivity = proxyActivity;
    }

    /**
     * These overrides skip the superclass calls, so Activity's own create, stop and destroy
     * handling never runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public File getCacheDir() {
        return mProxyActivity.getCacheDir();
    }

    /**
     * May return null when the wrapped activity's external storage is unavailable.
     */
    @Override
    public File getExternalCacheDir() {
        return mProxyActivity.getExternalCacheDir();
    }

    /**
     * Services start and stop through the wrapped activity's context.
     */
    @Override
    public ComponentName startService(Intent intent) {
        return mProxyActivity.startService(intent);
    }

    @Override
    public boolean stopService(Intent intent) {
        return mProxyActivity.stopService(intent);
    }

    @Override
    public String getPackageName() {
        return mProxyActivity.getPackageName();
    }
}
